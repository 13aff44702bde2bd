/*
 * A feedback entry with int id and create_time, author name and picture, a newTime string, and a
 * nested reply carrying content, id and nickname.
 */
package com.android.xxbookread.bean;

public class MyFeedbackBean {

    public String content;
    public int id;
    public int create_time;
    public ReplyBean reply;
    public int member_id;
    public String newTime;
    public String name;
    public String picture;

    public static class ReplyBean {

        public String content;
        public int id;
        public String nickname;
    }
}
