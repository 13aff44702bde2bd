/*
 * Holds the is_auth flag that XXResource carries as its read_auth field for the current user.
 */
package com.lzy.okserver.xianxiaodata;

import java.io.Serializable;

/**
 * 电子书用户授权
 */
public class XXReadAuth implements Serializable {

    public int is_auth;

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }
}
