// Stands in for UMeng share's UMShareAPI (com.umeng.umsdk:share-core), not served by any registry.
// No platform client (WeChat, QQ, Weibo) is reachable here: sign-in answers an error, removing a
// sign-in answers cancel; nothing ever completes.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    static final int ACTION_DELETE = 1;
    static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " client not available"));
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onCancel(platform, ACTION_DELETE);
    }

    /**
     * Empty here, unlike the real SDK, where this hands a platform's activity result back to the
     * pending share or sign-in listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
