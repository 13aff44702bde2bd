/*
 * Holds the lists the reader created; each entry has a name, a description, a cover picture and a
 * book count, read through plain getters.
 */
package com.zenvovel.common;

import java.util.List;

/**
 * 我创建的书单。
 */
public class BookListBean {

    public List<Data> data;

    public static class Data {
        public String list_name;
        public String list_desc;
        public String picture;
        /**
         * Number of books in the list.
         */
        public int count;

        public String getList_name() {
            return list_name;
        }

        public String getList_desc() {
            return list_desc;
        }

        public String getPicture() {
            return picture;
        }

        public int getCount() {
            return count;
        }
    }
}
