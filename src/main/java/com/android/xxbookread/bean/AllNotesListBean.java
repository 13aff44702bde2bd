/*
 * Data holder for one note entry: where its excerpt starts and ends (article id, part and word),
 * the note text, engagement counts and an embedded author profile.
 */
package com.android.xxbookread.bean;

public class AllNotesListBean {
    public long id;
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
    public MemberIdBean member_id;
    public String start_article_title;
    public int publicX;
    public int update_time;
    public int feed_id;
    public int status;
    public int digg_count;
    public int comment_count;
    public int create_time;
    /**
     * Text form of the creation time, kept alongside the numeric create_time; neither is derived
     * from the other here.
     */
    public String create_time_str;
    public int is_digg;

    public static class MemberIdBean {

        public long id;
        public String name;
        public String picture;
        public int is_author;
        public int vip_expiry_time;
        public int is_vip;
    }
}
