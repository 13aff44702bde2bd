/*
 * Holds two strings, a domain and an image value.
 */
package com.android.xxbookread.widget.bean;

public class UploadFileBean {
    public String domain;
    public String image;
}
