/*
 * Fills a small holder with the host app's package name and its version name, which is looked up
 * by that same package name.
 */
package com.lzy.okserver.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtils {

    public static class AppInfo {
        /** package name of the host app */
        public String apka;
        public String versionName;
    }

    /**
     * Package name and version of the host app; the version stays empty when unknown.
     */
    public static AppInfo getAppInfo(Context context) {
        AppInfo info = new AppInfo();
        info.apka = context.getPackageName();
        info.versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(info.apka, 0);
            // A null versionName or a failed lookup leaves the preset empty text in place.
            if (pi.versionName != null) info.versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }
}
