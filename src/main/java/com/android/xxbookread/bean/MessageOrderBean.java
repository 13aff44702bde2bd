package com.android.xxbookread.bean;

/**
 * [公告类] - 订单
 */
public class MessageOrderBean {
}
