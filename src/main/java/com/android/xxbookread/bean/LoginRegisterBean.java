/*
 * Token and member id returned by a login or register call.
 */
package com.android.xxbookread.bean;

public class LoginRegisterBean {

    public String token;
    public int member_id;
}
