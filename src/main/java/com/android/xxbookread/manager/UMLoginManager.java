/*
 * Wraps the Umeng social SDK for third-party login and unbinding with WeChat, QQ and Weibo, plus
 * registering the push alias for a user id. All login and unbind requests share one authListener,
 * which turns the platform into a type tag and forwards the returned data to the single
 * LoginOrBindListener. That listener must be set first. The hosting activity must forward
 * onActivityResult here so the SDK can deliver its callbacks.
 */
package com.android.xxbookread.manager;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.android.xxbookread.listener.LoginOrBindListener;
import com.android.xxbookread.widget.base.BaseApplication;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMLoginManager {
    private LoginOrBindListener listener;
    private int statusWx, statusWb, status;


    /**
     * Registers the user id, written as a decimal string, under the alias type "userId"; the
     * outcome is ignored by the empty callback.
     */
    public void setPushAlias(long userId) {
        getPushAgent().setAlias(String.valueOf(userId), "userId", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {

            }
        });
    }


    /**
     * Must receive the same id that was given to setPushAlias so the same alias is removed.
     */
    public void removePushAlias(long userId) {
        getPushAgent().deleteAlias(String.valueOf(userId), "userId", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {

            }
        });
    }

    public PushAgent getPushAgent() {
        return BaseApplication.getPushAgent();
    }

    /**
     * Holder class: the instance is created lazily, the first time getInstance loads it.
     */
    private static class UMengLoginManagerSingleton {
        private static final UMLoginManager INSTANCE = new UMLoginManager();
    }

    public static UMLoginManager getInstance() {
        return UMengLoginManagerSingleton.INSTANCE;
    }

    public void setLoginOrBindListener(LoginOrBindListener listener) {
        this.listener = listener;
    }

    /**
     * Required for the SDK to finish an authorization that runs through another activity; without
     * it authListener may never fire.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, FragmentActivity activity) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    public void umengLoginWx(FragmentActivity activity){
        loginWx(activity);
    }

    public void umengdeleteOauthWx( FragmentActivity activity ){
        deleteOauthWx(activity);
    }

    public void umengLoginQQ( FragmentActivity activity ){
        loginQQ(activity);
    }

    public void umengdeleteOauthQQ( FragmentActivity activity ){
        deleteOauthQQ(activity);
    }

    public void umengLoginWeibo( FragmentActivity activity ){
        loginWeibo(activity);
    }

    public void umengdeleteOauthWeibo( FragmentActivity activity ){
        deleteOauthWeibo(activity);
    }

    //获取用户信息并且登录
    private void loginWx(FragmentActivity activity) {
        // Login and unbind share authListener, so onComplete fires for both. The action argument
        // that would tell them apart is not passed on.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
    }

    //解除微信绑定
    private void deleteOauthWx(FragmentActivity activity) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, authListener);
    }

    //获取用户信息并且登录
    private void loginQQ(FragmentActivity activity) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);
    }

    //解除QQ绑定
    private void deleteOauthQQ(FragmentActivity activity) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.QQ, authListener);
    }

    //获取用户信息并且登录
    private void loginWeibo(FragmentActivity activity) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.SINA, authListener);
    }

    //解除微博绑定
    private void deleteOauthWeibo(FragmentActivity activity) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.SINA, authListener);
    }

    /**
     * Holds the last platform tag. A platform outside the three cases leaves the earlier value in
     * place.
     */
    String type;
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            switch (platform) {
                case SINA:
                    type = "wb_app";
                    break;
                case QQ:
                    type = "qq_app";
                    break;
                case WEIXIN:
                    type = "wx_app";
                    break;
            }
            // Calls the listener directly, so setLoginOrBindListener must have been called before
            // any login or unbind.
            listener.onSuccess(data, type);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Errors and cancels only show a toast; the LoginOrBindListener is not told.
            ToastUtils.showShort("失败:" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showShort("取消了");
        }
    };

}
