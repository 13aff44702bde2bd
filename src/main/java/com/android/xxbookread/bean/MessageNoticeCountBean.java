/*
 * Holds notice counts per category plus an overall notice count and a message count, each kept as
 * a plain int field.
 */
package com.android.xxbookread.bean;

public class MessageNoticeCountBean {

    public int all_notice_num;
    public int msg_num;
    public int order_notice_num;
    public int system_notice_num;
    public int verify_notice_num;
    public int attention_notice_num;
    public int comment_notice_num;
    public int digg_notice_num;
}
