// Stands in for UMeng push's PushAgent (com.umeng.umsdk:push), not served by any registry.
// There is no push server here: registration reports failure, and aliases are kept in memory.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {
    private static PushAgent instance;
    static String appKey;
    static String messageSecret;

    private final Map<String, String> aliases = new HashMap<>();
    private int displayNotificationNumber;

    public static void setup(Context context, String appkey, String messageSecret) {
        PushAgent.appKey = appkey;
        PushAgent.messageSecret = messageSecret;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setDisplayNotificationNumber(int number) {
        // Only stored; UMeng's limits how many notifications show at once.
        displayNotificationNumber = number;
    }

    public void register(UPushRegisterCallback callback) {
        callback.onFailure("-1", "no push service available");
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        synchronized (aliases) {
            aliases.put(type, alias);
        }
        // The callback runs at once on the caller's thread with success, while UMeng's answers
        // later, after its server replies.
        callback.onMessage(true, alias);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean removed;
        synchronized (aliases) {
            removed = alias.equals(aliases.get(type));
            if (removed) {
                aliases.remove(type);
            }
        }
        callback.onMessage(removed, removed ? alias : "alias not set");
    }
}
