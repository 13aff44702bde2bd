/*
 * One feed entry in the square list, holding the poster, counters, embedded model data and several
 * flags. The counts appear in two places, as comment_count and repost_count on the entry and again
 * inside FeedCountsBean together with digg_count, so updating one copy does not change the other.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class SquareListBean {

    public long id;
    public long model_id;
    public String model_type;
    public long resource_id;
    public int resource_type;
    public int is_attention;
    public int is_digg;
    public SquareListMemberBean member;
    public FeedCountsBean feedCounts;
    public ModelDataBean model_data;
    public long feed_id;
    public String content;
    public int feed_type;
    public boolean delete;
    public String model_type_zh;
    public String create_time;
    public int repost_count;
    public int comment_count;
    public boolean isMineSquare;//是否是我自己的圈子
    public int model_type_id;
    public int oneExpandable;
    public int twoExpandable;
    public int threeExpandable;


    public static class FeedCountsBean {

        public int comment_count;
        public int repost_count;
        public int digg_count;
    }

    public static class ModelDataBean {

        public String model_type;
        public long resource_id;
        public SquareListMemberBean member;
        public String feed_content;
        public int is_attention;
        public FeedContentUrlBean feed_content_url;
        /**
         * These are the resources attached to the entry, each with its own route and appurl.
         */
        public List<SquareResourceListBean> list;
        public int resource_type;

        /**
         * Unlike the other flags, this one sits on ModelDataBean rather than on the entry, and it
         * starts false as every boolean field does.
         */
        public boolean isGoneDelete;

        public static class FeedContentUrlBean {

            public String type;
            /**
             * Typed as RouteHomeInfoBean; the nested RouteBean below is a separate type and cannot
             * be stored in this field.
             */
            public RouteHomeInfoBean route;

            public static class RouteBean {

                public int id;
                public SquareListMemberBean route_param;
            }
        }
    }
}
