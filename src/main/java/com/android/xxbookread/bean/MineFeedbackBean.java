/*
 * A feedback entry extending UserSupportFollowBean, with content, a long create_time, a
 * preformatted newTime string, author name and picture, and a nested reply.
 */
package com.android.xxbookread.bean;

public class MineFeedbackBean extends UserSupportFollowBean {

    public int attention;
    public String content;
    public long create_time;
    public ReplyBean reply;
    public long member_id;
    public String name;
    public String newTime;
    public String picture;

    public static class ReplyBean extends UserSupportFollowBean {
        public String content;

    }
}
