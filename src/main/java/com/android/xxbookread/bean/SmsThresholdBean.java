/*
 * Holds a single int status and has no logic of its own.
 */
package com.android.xxbookread.bean;

public class SmsThresholdBean {

    public int status;
}
