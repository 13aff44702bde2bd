/*
 * Carries a single boolean status, set once through the constructor.
 */
package com.android.xxbookread.bean;

public class PayIntegralEvent {

    public boolean status;   //隐币订单

    public PayIntegralEvent(boolean status) {
        this.status = status;
    }
}
