/*
 * Holds a pay_type string and a payInfo string for bank payment.
 */
package com.android.xxbookread.bean;

/**
 * 获取银行支付
 */
public class OnLinePayBean {

    public String pay_type;
    public String payInfo;
}
