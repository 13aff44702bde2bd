/*
 * Groups banners, a list of columns and a list of news items; each column and each news item is a
 * plain holder of public fields.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class SpecialBean {

    public List<BannerHomeInfo> banner;
    public List<ColumnListBean> column_list;
    public List<NewsListBean> news_list;

    public static class ColumnListBean {

        public String logo;
        public String name;
        public List<String> tags;
        public int id;
        public String desc;
    }

    public static class NewsListBean {

        /**
         * Stored as a long here, but SpecialDetailsBean.NewsListBean uses an int, so news items of
         * the two types are not interchangeable.
         */
        public long release_time;
        public String uploadImgId_url;
        public String summary;
        public ColunmInfoBean column_info;
        public String name;
        public int id;

        public static class ColunmInfoBean {

            public int catid;
            public String catname;

        }
    }
}
