package com.android.xxbookread.bean;

import java.util.List;

public class MessageChatBean {

    /**
     * user and member share one type, and each message also carries its own user.
     */
    public MemberBean user;
    public MemberBean member;
    public List<ListBean> list;

    /**
     * Every field is a String, including the id and the author and VIP flags.
     */
    public static class MemberBean {
        /**
         * id : 用户id
         * name : 昵称
         * picture : 头像
         * is_author : 是否为认证作者
         * is_vip : 是否为VIP
         */

        public String id;
        public String picture;
        public String name;
        public String is_author;
        public String is_vip;
    }

    public static class ListBean {
        /**
         * id : 私信id
         * sender_group : 发信人群组：1用户，2系统
         * sender_id : 发信人id
         * receiver_group : 收信人群组：1用户，2系统
         * receiver_id : 收信人id
         * send_time : 发信时间
         * content : 内容
         */
        public boolean isSend;
        public long id;
        public int sender_group;
        public long sender_id;
        public int receiver_group;
        public long receiver_id;
        public int send_time;
        public String content;
        public MemberBean user;


    }
}
