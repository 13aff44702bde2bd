/*
 * Verification-code request callbacks: success with the response bean, or fail with a message and
 * a code.
 */
package com.android.xxbookread.widget.interfaces;

import com.android.xxbookread.widget.bean.VerifyCodeBean;

/**
 * 发送验证码结果；complete 在倒计时结束时回调
 */
public interface VerifyCodeListener {

    void success(VerifyCodeBean verifyCodeBean);

    void complete();

    void fail(String msg, int code);
}
