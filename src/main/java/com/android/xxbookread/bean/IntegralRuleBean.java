package com.android.xxbookread.bean;

/**
 * Two text blocks: how points are earned and how they are spent.
 */
public class IntegralRuleBean {
    /**
     * obtain : 如何获得
     * rule : 如何使用
     */

    public String obtain;
    public String rule;
}
