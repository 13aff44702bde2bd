// Stands in for UMeng's common SDK (com.umeng.umsdk:common), not served by any registry:
// it only keeps the app key and channel that the app hands over; there is no UMeng service here.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    static String appKey;
    static String channel;
    static boolean initialized;

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        preInit(context, appkey, channel);
        // deviceType and pushSecret are ignored and nothing is sent anywhere; UMeng's init uses
        // both to set up its services.
        initialized = true;
    }
}
