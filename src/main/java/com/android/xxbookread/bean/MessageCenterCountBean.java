package com.android.xxbookread.bean;

/**
 * Counts for each message group, with all_count as the total.
 */
public class MessageCenterCountBean {

    /**
     * notice_count : 公告消息
     * all_count : 全部消息数量
     * msg_num : 私信内容
     * privateletter_count : 私信消息
     */

    public int notice_count;
    public int all_count;
    public int msg_num;
    public int privateletter_count;
}
