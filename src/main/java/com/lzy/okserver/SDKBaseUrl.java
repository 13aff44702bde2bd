/*
 * Global mutable settings for the API base URL and the bridge platform name, set through the init
 * overloads.
 */
package com.lzy.okserver;

import android.text.TextUtils;

public class SDKBaseUrl {

    public static String BridgePlatformName = "";
    public static String API_BASE_URL;

    /**
     * Assigns unconditionally, so null or empty replaces any earlier value.
     */
    public static void init(String apiBaseUrl) {

        API_BASE_URL = apiBaseUrl;
    }

    /**
     * Empty or null arguments are ignored, keeping the current values.
     */
    public static void init(String apiBaseUrl, String bridgePlatformName) {

        if (!TextUtils.isEmpty(apiBaseUrl)) {
            API_BASE_URL = apiBaseUrl;
        }

        if (!TextUtils.isEmpty(bridgePlatformName)) {
            BridgePlatformName = bridgePlatformName;
        }
    }
}
