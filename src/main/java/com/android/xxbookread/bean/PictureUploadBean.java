/*
 * Upload result holding an image string and a domain string as separate fields.
 */
package com.android.xxbookread.bean;

/**
 * [图片上传]
 */
public class PictureUploadBean {

    public String image;
    public String domain;
}
