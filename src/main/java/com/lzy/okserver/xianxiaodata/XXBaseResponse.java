package com.lzy.okserver.xianxiaodata;

import java.io.Serializable;

/**
 * Envelope of the /v2 reader API: code 1 means success, msg tells why not, posts holds the data.
 */
public class XXBaseResponse<T> implements Serializable {
    public int code;
    public String msg;
    public T posts;
}
