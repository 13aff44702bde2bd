/*
 * Holds a double money value, a content string and a list of integer recharge amounts.
 */
package com.android.xxbookread.bean;

import java.util.List;

/**
 * [充值金额]
 */
public class RechargeAmountBean {

    public double money;
    public String content;

    public List<Integer> rechargeMoney;
}
