package com.galronor.readbox.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.galronor.readbox.ApiConfig;
import com.galronor.readbox.ReaderControl;

/**
 * The SDK's Application base: keeps the application context for getAppContext and starts the
 * reader (ReaderControl.initApplication) with the server named by the setting readbox.api.base.
 */
public class AppContext extends Application {

    private static AppContext instance;

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ReaderControl.initApplication(this, System.getProperty("readbox.api.base", ApiConfig.API_BASE_URL));
    }

    /**
     * Name of the process this code runs in, or null when the system does not list it.
     */
    public String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) return null;
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) return info.processName;
        }
        return null;
    }
}
