/*
 * Process-wide session state: organization ids, device info, app and user ids, and device and
 * access tokens held in static fields.
 */
package com.lzy.okserver.app;

import android.content.Context;

import com.lzy.okserver.download.StringUtils;
import com.lzy.okserver.net.Device;
import com.lzy.okserver.utils.DeviceUtils;

public class AppGlobal {

    public static String organizationExternalId = "";
    public static String organizationId = "";

    public static Device device;
    public static long appId = 23;
    public static long userId = 0;
    public static long aliasUserId = 0;
    private static String deviceToken = "";
    private static String accessToken = "";


    /**
     * Reads the MAC address only while the cached token is empty, then returns the cached value.
     * If the lookup returns empty, the next call tries again.
     */
    public static String getDeviceToken(Context context){
        if (StringUtils.isEmpty(deviceToken)){
            deviceToken = DeviceUtils.getMacAddress(context);
        }
        return deviceToken;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        AppGlobal.accessToken = accessToken;
    }

    /**
     * Resets to an empty string, not null, so getAccessToken callers keep receiving a non-null
     * value.
     */
    public static void removeAccessToken() {
        AppGlobal.accessToken = "";
    }
}
