/*
 * Holds a count and a list of reply entries, each with its text, the commented text, a picture, a
 * name, a member id and a nested url object.
 */
package com.android.xxbookread.bean;

import java.util.List;

/**
 * 回复
 */
public class MessageReviewsBean {

    public int count;
    public List<DataBean> data;

    public static class DataBean {

        public String content;
        public String picture;
        /**
         * A link described by method and route strings, with a param object holding page and id
         * ints.
         */
        public UrlBean url;
        public String name;
        public String comment_content;
        public int member_id;

        public static class UrlBean {

            public String method;
            public String route;
            public ParamBean param;

            public static class ParamBean {
                public int page;
                public int id;
            }
        }
    }
}
