package com.android.xxbookread.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A comment with its replies. This class and its nested member beans all extend
 * UserSupportFollowBean.
 */
public class CommentRscListBean extends UserSupportFollowBean {
    /**
     * resource_id : 评论的资源id
     * resource_type : 评论资源类型
     * member_id : 评论用户
     * score : 评论的评分，按照5颗星制，最大值是5
     * content : 评论的内容
     * status : 评论的状态
     * create_time : 创建时间
     * update_time : 更新时间
     * commentlist : 对该评论的回复列表
     */


    public int resource_id;
    public long feed_id;
    public int resource_type;
    /**
     * The member_id key carries a nested user object, not a number.
     */
    @SerializedName("member_id")
    public MemberIdBean member_id;
    /**
     * At most 5, per the five-star scale in the note above.
     */
    public int score;
    public String content;
    public int status;
    public int create_time;
    public int update_time;
    public List<CommentlistBean> commentlist;

    public static class MemberIdBean extends UserSupportFollowBean {
        /**
         * name : 用户名
         * picture : 用户头像
         */

        public int is_vip;
        public int is_author;
        public String name;
        public String picture;
    }

    public static class CommentlistBean extends UserSupportFollowBean {
        /**
         * to_comment_id : 对其它的评论id
         * to_member_id : 被回复的用户
         * content : 评论的内容
         * status : 评论的状态
         * create_time : 创建时间
         */

        public int status;
        public int to_comment_id;
        public ToMemberIdBean to_member_id;
        public String content;
        public int create_time;
        public String userName;
        @SerializedName("member_id")
        public MemberIdBeanX member_id;

        public static class ToMemberIdBean {

        }

        public static class MemberIdBeanX extends UserSupportFollowBean {
            /**
             * name : 用户名
             * picture : 用户头像
             */

            public String name;
            public String picture;
            public int is_vip;
            public int is_author;
        }
    }
}
