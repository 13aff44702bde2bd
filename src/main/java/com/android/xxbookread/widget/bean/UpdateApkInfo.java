/*
 * Holds a version string, a url, and a file path and name.
 */
package com.android.xxbookread.widget.bean;

public class UpdateApkInfo {
    public String version;
    public String url;
    public String filePath;
    public String fileName;
}
