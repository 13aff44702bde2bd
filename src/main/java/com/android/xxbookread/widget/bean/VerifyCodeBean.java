/*
 * Holds a single string code field.
 */
package com.android.xxbookread.widget.bean;

public class VerifyCodeBean {

    public String code;//验证码
}
