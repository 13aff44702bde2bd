/*
 * Reads the running app's package name, version name and version code from the package manager
 * into a small value holder.
 */
package com.galronor.readbox.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtils {

    public static class AppInfo {
        public String packageName;
        public String versionName;
        public int versionCode;
    }

    /**
     * Package name and version of the running app; the version stays empty when the package
     * manager does not know it.
     */
    public static AppInfo getAppInfo(Context context) {
        AppInfo info = new AppInfo();
        info.packageName = context.getPackageName();
        // Preset so that a failed lookup leaves empty text instead of null. versionCode then keeps
        // its default of 0.
        info.versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(info.packageName, 0);
            info.versionName = pi.versionName == null ? "" : pi.versionName;
            info.versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }
}
