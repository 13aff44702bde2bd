/*
 * Pairs push data with its type as two strings. The no-argument constructor leaves both null.
 */
package com.android.xxbookread.widget.bean;

public class PushBean {
    public String pushData;
    public String pushType;
    public PushBean(String pushData,String pushType) {
        this.pushData=pushData;
        this.pushType=pushType;
    }

    public PushBean() {
    }
}
