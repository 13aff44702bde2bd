/*
 * Application subclass that stores itself in a static field during onCreate, so code without a
 * Context can still reach the application. It can also find its own process name by matching its
 * pid against the running processes.
 */
package com.galronor.readbox.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

/**
 * The SDK's Application base: keeps the application context for getAppContext.
 */
public class AppContext extends Application {

    private static AppContext instance;

    public static Context getAppContext() {
        // Null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Name of the process this code runs in, or null when the system does not list it.
     */
    public String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or a null process list ends the search with null instead of throwing.
        if (am == null || am.getRunningAppProcesses() == null) return null;
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) return info.processName;
        }
        return null;
    }
}
