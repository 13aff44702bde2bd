package com.android.xxbookread.bean;

import java.util.List;

public class MessageCenterChatBean {

    /**
     * count : 会话数量
     */

    public int count;
    public List<ListBean> list;

    /**
     * One conversation. unread_count is counted per conversation, while count is the number of
     * conversations.
     */
    public static class ListBean {
        /**
         * id : 会话id
         * receiver_id : 收信人id
         * receiver_group : 收信人分组：1前台会员，2后台用户
         * send_time : 最后发送时间
         * picture : 头像
         * member_name : 收信人名称
         * unread_count : 未读数
         */

        public int id;
        public int receiver_id;
        public int receiver_group;
        public int send_time;
        public String content;
        public String picture;
        public String member_name;
        public int unread_count;
    }
}
