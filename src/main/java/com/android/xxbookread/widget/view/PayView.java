/*
 * Builds a vertical radio list with one button per enabled payment method and reports the chosen
 * method as a number. Each button's view id is its method code, so the checked id that
 * getSelectPosition reads back is the code itself. Both setters drop the old buttons and the old
 * selection first, so they can be called again to rebuild the list.
 */
package com.android.xxbookread.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.android.xxbookread.bean.PayBean;

/**
 * 支付方式选择：1 支付宝 2 微信 3 银联 4 金币 5 余额；未选为 0
 */
public class PayView extends RadioGroup {

    public PayView(Context context) {
        this(context, null);
    }

    public PayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * 显示订单可用的支付方式(status 为 true 的)
     */
    public void setPayMethod(PayBean pay) {
        // Clearing views and the check first means a rebuild never keeps a stale choice. A null
        // bean leaves an empty group.
        removeAllViews();
        clearCheck();
        if (pay == null) {
            return;
        }
        if (pay.aliapp != null && pay.aliapp.status) addMethod(1, "支付宝支付");
        if (pay.wxapp != null && pay.wxapp.status) addMethod(2, "微信支付");
        if (pay.uniapp != null && pay.uniapp.status) addMethod(3, "银联支付");
        // The gold and purse labels add their money field in brackets.
        if (pay.gold != null && pay.gold.status) addMethod(4, "金币支付(" + pay.gold.money + ")");
        if (pay.purse != null && pay.purse.status) addMethod(5, "余额支付(" + pay.purse.money + ")");
    }

    /**
     * 充值可用的支付方式
     */
    public void setPayMyAccountMethod() {
        removeAllViews();
        clearCheck();
        addMethod(1, "支付宝支付");
        addMethod(2, "微信支付");
        addMethod(3, "银联支付");
    }

    private void addMethod(int type, String name) {
        RadioButton button = new RadioButton(getContext());
        // The id doubles as the method code that getSelectPosition returns.
        button.setId(type);
        button.setText(name);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public int getSelectPosition() {
        int id = getCheckedRadioButtonId();
        // NO_ID (-1) means nothing is checked, and it becomes the 0 "none" code.
        return id == NO_ID ? 0 : id;
    }
}
