/*
 * Builds web-link shares through the Umeng SDK for WeChat, WeChat Moments, QQ, QZone and Weibo.
 * Each platform has two overloads: one takes an image string, wraps it in a UMImage bound to the
 * activity, and delegates to the overload that takes a UMImage. Every path ends in share(), which
 * packs the title, description, link and image into a UMWeb and launches a ShareAction with one
 * shared listener. The activity's onActivityResult must be forwarded so the SDK can complete
 * shares that return through another activity.
 */
package com.android.xxbookread.manager;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UMShareManager {
    private UMShareManager() {
    }

    /**
     * Holder class: INSTANCE is created on the first getInstance call, and the private constructor
     * keeps it the only one.
     */
    private static class UMShareManagerSingleton {
        private static final UMShareManager INSTANCE = new UMShareManager();
    }

    public static UMShareManager getInstance() {
        return UMShareManagerSingleton.INSTANCE;
    }

    public void shareWx(FragmentActivity activity, String title, String desc, String url, UMImage umImage) {
        share(activity, SHARE_MEDIA.WEIXIN, title, desc, url, umImage);
    }

    /**
     * Builds a UMImage from the activity and the img string, then reuses the UMImage overload.
     */
    public void shareWx(FragmentActivity activity, String title, String desc, String url, String img) {
        UMImage umImage = new UMImage(activity, img);
        shareWx(activity, title, desc, url, umImage);
    }

    public void shareQQ(FragmentActivity activity, String title, String desc, String url, UMImage umImage) {
        share(activity, SHARE_MEDIA.QQ, title, desc, url, umImage);
    }

    public void shareQQ(FragmentActivity activity, String title, String desc, String url, String img) {
        UMImage umImage = new UMImage(activity, img);
        shareQQ(activity, title, desc, url, umImage);
    }


    public void shareQZone(FragmentActivity activity, String title, String desc, String url, UMImage umImage) {
        share(activity, SHARE_MEDIA.QZONE, title, desc, url, umImage);
    }

    public void shareQZone(FragmentActivity activity, String title, String desc, String url, String img) {
        UMImage umImage = new UMImage(activity, img);
        shareQZone(activity, title, desc, url, umImage);
    }


    public void shareSINA(FragmentActivity activity, String title, String desc, String url, UMImage umImage) {
        share(activity, SHARE_MEDIA.SINA, title, desc, url, umImage);
    }

    public void shareSINA(FragmentActivity activity, String title, String desc, String url, String img) {
        UMImage umImage = new UMImage(activity, img);
        shareSINA(activity, title, desc, url, umImage);
    }

    public void shareRedpackageWx(FragmentActivity activity) {

    }

    public void shareRedpackageWxCirCle(FragmentActivity activity) {

    }

    public void shareRegisterWx(FragmentActivity activity) {

    }


    public void shareWxCirCle(FragmentActivity activity, String title, String desc, String url, UMImage umImage) {
        share(activity, SHARE_MEDIA.WEIXIN_CIRCLE, title, desc, url, umImage);
    }

    public void shareWxCirCle(FragmentActivity activity, String title, String desc, String url, String img) {
        UMImage umImage = new UMImage(activity, img);
        shareWxCirCle(activity, title, desc, url, umImage);
    }

    // 友盟的分享监听
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * All platforms share this path. The attached listener's callbacks are empty, so callers learn
     * nothing about success, error or cancel.
     */
    public void share(FragmentActivity activity, SHARE_MEDIA share_media, String title, String desc,
                      String url, UMImage umImage) {
        UMWeb UMWeb = new UMWeb(url, title, desc, umImage);
        new ShareAction(activity).setPlatform(share_media).withMedia(UMWeb).setCallback(umShareListener).share();
    }

    /**
     * Passes the activity result to the SDK so it can finish a share that went through another
     * activity.
     */
    public void onActivityResult(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}
