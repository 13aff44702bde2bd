/*
 * Update notice data with a String version; VersionUpdateBean has the same other fields but uses
 * an int version_code.
 */
package com.android.xxbookread.bean;

public class UpdateAppBean {
    public String version;
    public String desc; //更新说明
    public String apk_url;
    public int force_updating;  //是否强制更新
    public int create_time; //更新时间
}
