/*
 * Search response with a total count, the keywords as cut and words strings, and a list of hits.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class SearchResultBean {

    public int total;
    public KeywordsBean keywords;
    public List<ListBean> list;

    public static class KeywordsBean {

        public String cut;
        public String words;
    }

    /**
     * Each hit pairs the original and _en variants of title, subtitle, abstracts and keywords. It
     * also carries int ids, type and resource_type, and the int flags is_auth and read_probation.
     */
    public static class ListBean {

        public String create_time;
        public String title;
        public String title_en;
        public int book_id;
        public int is_auth;
        public int type;
        public String category;
        public String cover_src;
        public String publication_code;
        public String author;
        public String subtitle;
        public String subtitle_en;
        public String isbn;
        public String abstracts;

        public String abstracts_en;

        public int id;
        public String keywords;
        public String keywords_en;
        public int read_probation;
        public int resource_type;
    }
}
