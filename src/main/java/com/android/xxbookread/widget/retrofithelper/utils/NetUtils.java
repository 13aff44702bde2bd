/*
 * Reports whether the device has a connected network, and which kind, by reading the active
 * NetworkInfo from ConnectivityManager; the no-argument variants use the app-wide context from
 * UIUtils.
 */
package com.android.xxbookread.widget.retrofithelper.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.xxbookread.widget.utils.UIUtils;

/**
 * 网络状态
 */
public class NetUtils {

    public static boolean isNetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated as offline rather than causing a NullPointerException.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected() {
        return isNetConnected(UIUtils.getContext());
    }

    /**
     * 网络类型：WIFI、MOBILE 或 NONE
     */
    public static String getNetworkState() {
        ConnectivityManager manager = (ConnectivityManager) UIUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Any connected type other than TYPE_WIFI, such as ethernet or bluetooth, is reported as
        // "MOBILE".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }
}
