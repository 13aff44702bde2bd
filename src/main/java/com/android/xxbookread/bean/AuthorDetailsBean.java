/*
 * Data holder for an author page: a background image, the author's profile with follow support
 * inherited from UserSupportFollowBean, and a list of the author's works.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class AuthorDetailsBean {
    public String background;
    public AuthorBean author;
    public List<ListBean> list;

    public static class AuthorBean extends UserSupportFollowBean{

        public long member_id;
        public String ssap_id;
        public String name;
        public String company;
        public String domain;
        public String picture;
        public String desc;
        /**
         * The author has its own background, separate from the page-level background field above.
         */
        public String background;
        public int is_vip;
        public int status;
    }

    public static class ListBean {

        public int id;
        public int resource_type;
        public int owner_id;
        public int owner_type;
        public String author;
        public String title;
        public double price;
        public String pic;
        public String desc;
        public int create_time;
        public int publish_time;
        /**
         * can_read and bookisbuy are independent fields; nothing here derives one from the other.
         */
        public boolean can_read;
        public int status;
        public int order_status;
        //是否购买
        public int bookisbuy;
    }
}
