/*
 * Result of a third-party login: a status int, a key, a token and a long member_id.
 */
package com.android.xxbookread.bean;

public class OauthLoginBean {

    public int status;
    public String key;
    public String token;
    public long member_id;
}
