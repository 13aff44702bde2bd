/*
 * Version update data: an int version_code, a description, the apk_url, a force flag and a
 * creation time.
 */
package com.android.xxbookread.bean;

public class VersionUpdateBean {

    public int version_code;
    public String desc;
    public String apk_url;
    public int force_updating;
    public int create_time;
}
