/*
 * One review record with a score, content, digg count, an int is_digg flag, int timestamps, the
 * reviewed resource and the reviewing member.
 */
package com.android.xxbookread.bean;

public class MineBookReviewBean {

    public int status;
    public int create_time;
    public int score;
    public int feed_id;
    public int update_time;
    public int digg_count;
    public int is_digg;
    public long id;
    public int resource_type;
    public int resource_id;
    public String content;
    public ResourceBean resource;
    /**
     * Despite its name, member_id holds a nested member object (name, picture, long id and int
     * flags), not a number.
     */
    public MemberIdBean member_id;

    public static class ResourceBean {

        public int status;
        public String title;
        public String desc;
        public String pic;
        public int owner_id;
        public int publish_time;
        public long id;
        /**
         * price is a double and score is a String in this nested type, unlike the int score on the
         * review itself.
         */
        public double price;
        public String score;
        public String author;
        public int resource_type;
    }

    public static class MemberIdBean {

        public int is_attention;
        public String name;
        public long id;
        public int is_author;
        public int is_vip;
        public String picture;
    }
}
