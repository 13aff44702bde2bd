/*
 * Login result with token and member id, plus tokenTime to record when the token was obtained.
 */
package com.android.xxbookread.bean;

public class LoginInfoBean {
    public String token;
    public long member_id;

    public long tokenTime; // 用于记录当前token的时间

}
