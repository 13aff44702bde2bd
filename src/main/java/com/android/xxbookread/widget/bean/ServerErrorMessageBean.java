/*
 * Holds an error message and its numeric code.
 */
package com.android.xxbookread.widget.bean;

public class ServerErrorMessageBean {
    public String message;
    public int code;
}
