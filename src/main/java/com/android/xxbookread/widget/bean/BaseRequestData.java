/*
 * Holds a numeric code, a message, and a payload of type T.
 */
package com.android.xxbookread.widget.bean;

public class BaseRequestData<T> {

    public int code;
    public String msg;
    public  T posts;
}
