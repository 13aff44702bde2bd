/*
 * Serializable holder for a numeric response code and its message text.
 */
package com.lzy.okgo.callback;

import java.io.Serializable;

public class SimpleResponse implements Serializable {
    public int code;        //响应码 比如200成功, 登录过期等
    public String msg;         //错误信息
}
