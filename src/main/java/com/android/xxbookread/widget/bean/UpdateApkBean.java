package com.android.xxbookread.widget.bean;

/**
 * Nothing here compares the version numbers or relates notify to forceUpdate. Callers decide.
 */
public class UpdateApkBean {

    public boolean notify;//提醒更新
    public String latestVersion;//最有一个版本
    public int latestVersionNumber;//最后一个版本number
    public String installedVersion;//已经有的版本
    public int installedVersionNumber;//已经有的版本number
    public String message;//提示
    public boolean forceUpdate;//强制升级
}
