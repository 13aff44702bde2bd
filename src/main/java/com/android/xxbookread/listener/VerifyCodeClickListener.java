/*
 * Callback fired when the verification code control is clicked.
 */
package com.android.xxbookread.listener;

public interface VerifyCodeClickListener {
    void onClickVerifyCode();
}
