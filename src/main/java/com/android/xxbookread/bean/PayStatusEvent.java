/*
 * Carries a single boolean payment status, set once through the constructor.
 */
package com.android.xxbookread.bean;

/**
 * 发送支付状态
 */
public class PayStatusEvent {


    public boolean status;

    public PayStatusEvent(boolean status) {
        this.status = status;
    }
}
