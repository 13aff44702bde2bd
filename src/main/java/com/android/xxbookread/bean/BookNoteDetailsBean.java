/*
 * Data holder for one book's notes: the book's summary plus titled groups of note entries, each
 * with its position range in the text and its own share data.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class BookNoteDetailsBean {

    public BookBean book;
    public List<ListBean> list;

    /**
     * Summary of the book; price is an int here, unlike the double prices in the other beans.
     */
    public static class BookBean {
        public long id;
        public int resource_type;
        public int create_time;
        public int owner_id;
        public String pic;
        public String pic_source;
        public String title;
        public String desc;
        public String author;
        public int price;
        public boolean is_vip_resource;
        public int last_time;
        public String time_c;
        public String keywords;
        public String search_keywords;
        public int count;
        public int publish_time;
        public int status;

    }

    /**
     * One titled group of notes; data holds the entries under that title.
     */
    public static class ListBean {

        public String title;
        public List<DataBean> data;

        public static class DataBean {

            public long id;
            public int resource_type;
            public int resource_id;
            public int owner_id;
            public int type;
            public int start_article_id;
            public String start_part;
            public String start_word;
            public int end_article_id;
            public String end_part;
            public String end_word;
            public String excerpt;
            public String percent;
            public String note;
            public int publicX;
            public int update_time;
            public int feed_id;
            public int status;
            public int create_time;
            /**
             * article_title and create_time_c are display text kept alongside the numeric ids and
             * times.
             */
            public String article_title;
            public String create_time_c;
            public int member_id;
            public ShareInfoBean share_info;
        }
    }
}
