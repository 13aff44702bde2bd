/*
 * Holds a book's excerpt details: a book summary plus a list of titled groups, and each group
 * holds excerpt records. Each record keeps its start and end positions as part/word strings, the
 * excerpt and an optional note, together with owner, resource and time ids. Nothing is computed
 * here; the nesting is book, then groups, then entries.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class BookScribingDetailsBean {

    public BookBean book;
    public List<ListBean> list;

    public static class BookBean {

        public int id;
        public int owner_id;
        public String title;
        public String pic;
        public String pic_source;
        public String author;
        public int price;
        public int status;
        public long resource_id;
        public int count;
        public String desc;
        public String time_c;
        public String keywords;
        public String search_keywords;
        public boolean is_vip_resource;
        public int last_time;
        public int resource_type;
        public int create_time;
        public int publish_time;

    }

    /**
     * One titled group; its data list holds the excerpt records under that title.
     */
    public static class ListBean {

        public String title;
        public List<DataBean> data;

        /**
         * One excerpt record; start_part/start_word and end_part/end_word mark its two ends as
         * strings, and start_article_id/end_article_id give the article at each end.
         */
        public static class DataBean {

            public String start_part;
            public String start_word;
            public String end_part;
            public String end_word;
            public String excerpt;
            public int type;
            public long owner_id;
            public long resource_id;
            public int resource_type;
            public int status;
            public long update_time;
            public long create_time;
            public long id;
            public long feed_id;
            public String note;
            public String percent;
            public long member_id;
            public String article_title;
            public long start_article_id;
            public long end_article_id;
            public int publicX;
            /**
             * A second form of the creation time, as a string, next to the numeric create_time.
             */
            public String create_time_c;

        }
    }
}
