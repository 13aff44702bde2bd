/*
 * Data for a user's home page: a feed count, the member profile, the member's feed entries and a
 * list of learning records. The member type extends UserSupportFollowBean, so it inherits the
 * follow and like fields and, through BaseObservable, can notify data binding. The nested feed and
 * record types are plain field holders. MemberBeanX and MemberBeanXX are separate types from
 * MemberBean despite their similar names.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class UserInfoHomeBean {

    public int feed_count;
    public MemberBean member;
    public List<FeedListBean> feed_list;
    public List<LearningRecordBean> learning_record;


    /**
     * Inherits id, is_attention, is_digg and digg_count from UserSupportFollowBean, so those
     * fields are not declared again here.
     */
    public static class MemberBean extends UserSupportFollowBean{

        public String name;
        public String picture;
        public int be_attention_count;
        public int fans_count;
        public int is_vip;
        public int is_author;
        public String introduce;
        public String unique_id;
        public String ssapid;

    }

    /**
     * A single feed entry; its id is an int, while the inherited UserSupportFollowBean.id on
     * MemberBean is a long.
     */
    public static class FeedListBean {

        public MemberBeanX member;
        public String model_type;
        public String create_time;
        public ModelDataBean model_data;
        public String content;
        public int feed_type;
        public boolean delete;
        public FeedCountsBean feedCounts;
        public int id;
        /**
         * A plain int with no observable support, unlike the inherited is_attention on MemberBean.
         */
        public int is_attention;

        public static class MemberBeanX {

            public String name;
            public String picture;
            public int is_vip;
            public int is_author;
            public int id;
        }

        public static class ModelDataBean {
            public String feed_content;
            public MemberBeanXX member;
            public List<ListBean> list;

            /**
             * Declares no fields, so the member value of ModelDataBean carries no data.
             */
            public static class MemberBeanXX {
            }

            public static class ListBean {

                public RouteBean route;
                public String thumb;
                public String desc;
                public String title;

                public static class RouteBean {

                    public ParamBean param;
                    public String type;
                    public String rule;

                    /**
                     * The route parameter holds only an int id.
                     */
                    public static class ParamBean {
                        public int id;
                    }
                }
            }
        }

        public static class FeedCountsBean {

            public int digg_count;
            public int repost_count;
            public int comment_count;
        }
    }

    /**
     * Learning record for one resource; price is a String, while MoneyBean holds its amounts as
     * doubles.
     */
    public static class LearningRecordBean {

        public int resource_id;
        public int resource_type;
        public String title;
        public String pic;
        public boolean can_read;
        public String author;
        public String publish_time;
        public int buy_article;
        public int duration;
        public int article_id;
        public String article;
        public String price;
        public String desc;
        public int update_time;
        public MoneyBean money;


        public static class MoneyBean {

            public int activityId;
            public int activityDataId;
            public int type;
            public double amount;
            public double discount;
            public double src_amount;
        }
    }
}
