/*
 * Reads this app's versionCode and versionName from the PackageManager into an immutable AppInfo
 * value.
 */
package com.android.xxbookread.widget.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用的版本信息
 */
public class AppUtils {

    public static AppInfo getAppInfo() {
        try {
            PackageInfo info = UIUtils.getContext().getPackageManager()
                    .getPackageInfo(UIUtils.getContext().getPackageName(), 0);
            return new AppInfo(info.versionCode, info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package lookup fails, a zeroed AppInfo is returned, so callers
            // never receive null.
            return new AppInfo(0, "");
        }
    }

    public static class AppInfo {
        private final int versionCode;
        private final String versionName;

        AppInfo(int versionCode, String versionName) {
            this.versionCode = versionCode;
            // A null versionName is normalized to "", so getVersionName never returns null.
            this.versionName = versionName == null ? "" : versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
