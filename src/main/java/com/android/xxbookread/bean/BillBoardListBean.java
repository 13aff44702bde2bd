/*
 * Data holder for two ranking lists, one hot and one best-selling, whose entry types share most
 * fields.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class BillBoardListBean {

    public List<HotTopBean> hot_top;
    public List<SellTopBean> sell_top;

    public static class HotTopBean {

        public long id;
        public String title;
        public String title_en;
        public String abstracts;
        public String abstracts_en;
        public String cover_src;
        public String author;
        /**
         * score is a String rather than a number, so any numeric use needs parsing.
         */
        public String score;
        public int read_probation;
        public int is_auth;
        public double price;
    }

    public static class SellTopBean {

        public long id;
        public String title;
        public String title_en;
        public String abstracts;
        public String abstracts_en;
        public String cover_src;
        public String author;
        /**
         * SellTopBean has num where HotTopBean has score; every other field matches by name and
         * type.
         */
        public int num;
        public int read_probation;
        public int is_auth;
        public double price;
    }
}
