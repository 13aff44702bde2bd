/*
 * One comment extending UserSupportFollowBean, with content, the target comment id, status,
 * creation time, the commenter and the member being replied to.
 */
package com.android.xxbookread.bean;

import com.google.gson.annotations.SerializedName;

public class ReviewListBean extends UserSupportFollowBean {

    public int to_comment_id;
    public String content;
    public int create_time;

    /**
     * Gson fills memberInfo from the JSON key member_id, so the Java field name differs from the
     * key it is read from.
     */
    @SerializedName("member_id")
    public MemberIdBean memberInfo;

    public ToMemberIdBean to_member_id;
    public int status;

    public static class MemberIdBean extends UserSupportFollowBean {

        public String name;
        public String picture;
    }

    /**
     * The replied-to member, with a plain int id and an int is_attention flag.
     */
    public static class ToMemberIdBean {

        public String name;
        public int id;
        public String picture;
        public int is_attention;
    }

}
