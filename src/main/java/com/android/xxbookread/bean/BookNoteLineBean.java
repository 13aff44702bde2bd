/*
 * One note line with start and end positions, text, counts and owner; its ids are strings but its
 * word offsets are ints.
 */
package com.android.xxbookread.bean;

public class BookNoteLineBean {

    public String id;
    public int type;
    public String start_article_id;
    public String start_part;
    public int start_word;
    public String end_article_id;
    public String end_part;
    public int end_word;
    public String excerpt;
    public String percent;
    public String note;
    public Member_id member_id;
    public String update_time;
    public double create_time;
    public int is_digg;
    public int digg_count;
    public int comment_count;

    /**
     * Member_id is an inner, non-static class, so creating one needs an enclosing BookNoteLineBean
     * instance.
     */
    public class Member_id{
        public int id;
        public String nickname;
        public String picture;
    }

}
