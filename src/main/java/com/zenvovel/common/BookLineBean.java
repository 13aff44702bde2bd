/*
 * Holds the underline summary as one Data per book, with the book's title, author, description and
 * cover, the number of underlines and the time of the latest one; the getters return the fields
 * unchanged.
 */
package com.zenvovel.common;

import java.util.List;

/**
 * 我的划线：按书汇总，每本书一条。
 */
public class BookLineBean {

    public List<Data> data;

    public static class Data {
        public String title;
        public String author;
        public String desc;
        public String pic;
        /**
         * Time of the latest record, in seconds.
         */
        public long create_time;
        /**
         * How many underlines this book holds, as counted by the server.
         */
        public int count;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getDesc() {
            return desc;
        }

        public String getPic() {
            return pic;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getCount() {
            return count;
        }
    }
}
