/*
 * Callback for the payment choice: online, purse or gold payment.
 */
package com.android.xxbookread.listener;

public interface PayListener {

    void onLinePay();

    void pursePay();

    void goldPay();
}
