/*
 * One recharge amount option with a flag marking whether it is selected.
 */
package com.android.xxbookread.bean;

public class AmountBean {
    public int rechargeMoney;
    public boolean isSelect;
}
