/*
 * Routes notification clicks to the app's launcher screen and replays them later.
 * getPushHandlerActivityIntent builds an Intent for PushHandlerActivity carrying the link value
 * and type as extras. That activity calls handlerPushOp, which stores both through SPManager,
 * finishes itself and starts the launcher class in a new or reset task. A screen later calls
 * checkPush with a type; if the registered listener accepts it, the stored data is read, cleared
 * and handed to onPushHandler. setLauncherClass and setPushHandlerListener must be called first,
 * or clicks are ignored and stored data is not replayed.
 */
package com.android.xxbookread.widget.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.android.xxbookread.widget.bean.PushBean;
import com.android.xxbookread.widget.manager.SPManager;
import com.orhanobut.logger.Logger;

public class PushManager {

    private final String IS_CLICK_PUSH_MSG = "isClickPushMsg";//是否点击推送

    /**
     * Extra keys shared by getPushHandlerActivityIntent and handlerPushOp; both sides must use the
     * same names for the values to survive the round trip.
     */
    public final String PUSH_MSG = "linkValue";
    public final String PUSH_TYPE = "linkType";
    public final String PUSH_DATA = "pushData";

    /**
     * Activity started after a click; while it is null, handlerPushOp returns before saving
     * anything or finishing the activity.
     */
    private Class LAUNCHER_CLASS = null;

    private PushManager() {

    }

    public static PushManager getInstance() {
        return PushManagerSingleton.INSTANCE;
    }

    /**
     * Holder class: INSTANCE is created once, on the first getInstance call, under the JVM's class
     * initialization locking.
     */
    private static class PushManagerSingleton {
        private static final PushManager INSTANCE = new PushManager();
    }

    /**
     * 推送点击基础处理方法
     */
    public void handlerPushOp(FragmentActivity activity, Intent intent) {
        if (LAUNCHER_CLASS == null) {
            return;
        }
        // With a null intent nothing is saved, but the activity is still finished and the launcher
        // started; with no extras the method returns and the activity is left open.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            String type = extras.getString(PUSH_TYPE);
            String msg = extras.getString(PUSH_MSG);
            SPManager.PushData.savePushData(msg, type);
            Logger.e("pushManager  is pushData save ");
        }
        //关闭当前界面
        activity.finish();
        //跳转界面
        Intent intent_launcher = new Intent(Intent.ACTION_MAIN);
        intent_launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        ComponentName cn = new ComponentName(activity.getPackageName(), LAUNCHER_CLASS.getCanonicalName());
        intent_launcher.setComponent(cn);
        // NEW_TASK with RESET_TASK_IF_NEEDED brings the app's task forward, or starts one, at the
        // launcher activity, so the app opens as it would from the home screen.
        intent_launcher.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        activity.startActivity(intent_launcher);

    }

    /***
     * 检测是否有推送需要处理
     *
     * @param activity
     */
    private void checkPushHandler(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        try {
            PushBean pushBean = SPManager.PushData.getPushData();
            if (pushBean != null) {
                String msg = pushBean.pushData;
                String pushType = pushBean.pushType;
                // The stored data is cleared before the listener runs, so each push is delivered
                // once even if onPushHandler throws; the catch only logs.
                SPManager.PushData.clearPushData();
                Logger.e("pushManager  is pushData set ");
                if (pushHandler != null) {
                    pushHandler.onPushHandler(activity, msg, pushType);
                }
            } else {
                Logger.e("pushManager  is pushData null ");
            }
        } catch (Exception e) {
            Logger.e("pushManager" + e.getMessage());
        }
    }

    /***
     * 检测是否有推送需要处理
     *
     * @param activity
     */
    public void checkPush(FragmentActivity activity, String pushType) {
        // The listener both filters by type and performs the handling; without one, stored data
        // stays in place.
        if (pushHandler != null) {
            if (pushHandler.isHandlerPush(pushType)) {
                checkPushHandler(activity);
            }
        }
    }

    /**
     * 获取跳转推送处理流程
     *
     * @param context
     * @param msg
     */
    public Intent getPushHandlerActivityIntent(Context context, String msg, String type) {
        Intent intent = null;
        try {
            intent = new Intent(context, PushHandlerActivity.class);
            // NEW_TASK lets this Intent be started from a non-Activity Context such as a
            // notification or service.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString(PUSH_MSG, msg);
            bundle.putString(PUSH_TYPE, type);
            intent.putExtras(bundle);
        } catch (Exception e) {
            Logger.e("pushManager" + e.getMessage());
            // Callers get null if building the Intent throws.
            intent = null;
        }
        return intent;
    }

    /**
     * 设置要启动的Class
     *
     * @param launcherClass
     */
    public void setLauncherClass(Class launcherClass) {
        this.LAUNCHER_CLASS = launcherClass;
    }

    /*****
     * 推送点击后续流程处理
     ****/

    private PushHandlerListener pushHandler;

    public void setPushHandlerListener(PushHandlerListener listener) {
        this.pushHandler = listener;
    }

    public interface PushHandlerListener {
        /*****
         * 是否处理推送
         *
         * @param result
         * @return
         */
        boolean isHandlerPush(String result);

        /****
         * 推送处理
         * @param activity
         * @param msg
         */
        void onPushHandler(FragmentActivity activity, String msg, String type);
    }
}
