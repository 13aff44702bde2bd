/*
 * Process-wide setup and shared state. onCreate stores the application context, a main-thread
 * Handler and the main thread id. It then starts logging, the file downloader, the database
 * session and push, and tells PushManager which screen launches the app and how a tapped push is
 * handled. The static getters expose this state anywhere, and they return null or 0 until onCreate
 * has run.
 */
package com.android.xxbookread.widget.base;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;

import com.android.xxbookread.bean.LoginInfoBean;
import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.bean.RouteInfoBean;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.splash.SplashActivity;
import com.android.xxbookread.umengpush.PushHelper;
import com.android.xxbookread.widget.db.DaoMaster;
import com.android.xxbookread.widget.db.DaoSession;
import com.android.xxbookread.widget.manager.DBDaoManager;
import com.android.xxbookread.widget.push.PushManager;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.umeng.message.PushAgent;

/**
 * 应用的 Application：保存全局的上下文、主线程 Handler、登录数据与用户信息，
 * 启动日志、文件下载、greenDAO 数据库和友盟推送，登记点击推送的处理
 */
public class BaseApplication extends Application {

    private static final String DB_NAME = "xxbookread.db";

    private static Context mContext;
    private static Handler mMainHandler;
    private static int mMainThreadId;
    /**
     * Login data and user info live only in these static fields. Nothing here writes them to
     * storage, so they are gone when the process ends.
     */
    private static LoginInfoBean mLoginData;
    private static MineInformationBean mUserInfo;
    private static DaoSession mDaoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        mMainHandler = new Handler(Looper.getMainLooper());
        // onCreate runs on the main thread, so comparing Process.myTid() with this value tells a
        // caller whether it is on that thread.
        mMainThreadId = Process.myTid();

        // Clearing first leaves the Android adapter as the only log output.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        FileDownloader.setup(this);
        initDatabase();
        PushHelper.INSTANCE.preInit(this);
        PushHelper.INSTANCE.init(this);
        // SplashActivity is registered as the launcher screen. A saved push is checked later, when
        // a screen's onResume calls checkPush.
        PushManager.getInstance().setLauncherClass(SplashActivity.class);
        PushManager.getInstance().setPushHandlerListener(new PushManager.PushHandlerListener() {
            // The string compared is a class name, the same form BaseActivity.onResume passes to
            // checkPush, so only HomeActivity matches.
            @Override
            public boolean isHandlerPush(String result) {
                // A tapped push opens over the home screen, once the start has reached it.
                return HomeActivity.class.getName().equals(result);
            }

            @Override
            public void onPushHandler(FragmentActivity activity, String msg, String type) {
                // The push's value is a route as the server writes them ({"rule", "param"}); its
                // type is the route's type ("route", else rule is a web address).
                RouteInfoBean route = JSON.parseObject(msg, RouteInfoBean.class);
                // Set after parsing, so the push's type replaces any type read from msg.
                route.type = type;
                IntentManager.toAndroidRoutActivity(activity, route);
            }
        });
    }

    private void initDatabase() {
        DBDaoManager helper = new DBDaoManager(this, DB_NAME);
        // getWritableDb opens or creates the database on the calling thread, here the main thread
        // during start-up. Every DAO is then taken from this single stored session.
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static Context getContext() {
        return mContext;
    }

    public static Handler getMainHandler() {
        return mMainHandler;
    }

    public static int getMainTreadId() {
        return mMainThreadId;
    }

    public static LoginInfoBean getLoginData() {
        return mLoginData;
    }

    public static void setLoginData(LoginInfoBean loginData) {
        mLoginData = loginData;
    }

    public static MineInformationBean getUserInfo() {
        return mUserInfo;
    }

    public static void setUserInfo(MineInformationBean userInfo) {
        mUserInfo = userInfo;
    }

    public static DaoSession getDaoSession() {
        return mDaoSession;
    }

    public static PushAgent getPushAgent() {
        // Looked up on every call with the stored context, so it depends on onCreate having run
        // first.
        return PushAgent.getInstance(mContext);
    }
}
