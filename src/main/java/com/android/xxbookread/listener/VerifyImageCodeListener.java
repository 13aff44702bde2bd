/*
 * Callback that delivers an entered image code together with its code key.
 */
package com.android.xxbookread.listener;

public interface VerifyImageCodeListener {

    void onVerifyImageCode(String code,String codeKey);
}
