/*
 * Process-wide session state shared through static fields: login flags, user and device ids, keys
 * and the access token. The login and connection flags are volatile so other threads see updates,
 * while the tokens are private behind accessors.
 */
package com.galronor.readbox.app;

import com.galronor.readbox.util.DeviceUtils;
import com.galronor.readbox.util.StringUtils;

public class AppGlobal {

    public static volatile boolean isLogin = false;
    public static volatile boolean isLoginNotNek = false;


    /** 判断状态栏登录的广播是否注册了 */
    public static boolean registerSuccess = false;
    public static final String otherLogin = "fserw##$%hnggnhgTTtUU40092";

    public static long userId;                    //用户ID
    public static volatile boolean isOtherLogin = false;    //判断其他设备是否登录
    public static volatile boolean isConnected = false;


    private static String deviceToken = "";     //   设备号

    private static String accessToken = "";     //令牌

    public static String DeviceKey = "";   //加密公钥
    public static String SignSecret = "";
    public static long deviceId;
    public static long appId = 1;
    public static String getDeviceToken() {
        // Fetched from the device MAC address on first use and cached; an empty result is fetched
        // again on the next call.
        if (StringUtils.isEmpty(deviceToken)) {
            deviceToken = DeviceUtils.getMacAddress(AppContext.getAppContext());
        }
        return deviceToken;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        AppGlobal.accessToken = accessToken;
    }
    public static void removeAccessToken() {
        // Clears to an empty string rather than null, so callers after logout see "".
        AppGlobal.accessToken = "";
    }
}
