package com.android.xxbookread.widget.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.support.annotation.StringRes;

import com.android.xxbookread.widget.base.BaseApplication;

/**
 * Desc: UIUtils
 */
public class UIUtils {

    /*
     * Resources of the application context.
     */
    public static Resources getResource() {
        return getContext().getResources();
    }

    /*
     * String by resource id.
     */
    public static String getString(@StringRes int id) {
        return getResource().getString(id);
    }

    /**
     * Formatted string by resource id.
     */
    public static String getString(int id, Object... objects) {
        return getResource().getString(id, objects);
    }

    /**
     * String array by resource id.
     */
    public static String[] getStringArr(int tabNames) {
        return getResource().getStringArray(tabNames);
    }

    /*
     * Color by resource id.
     */
    public static int getColor(int id) {
        return getResource().getColor(id);
    }

    /*
     * Application context.
     */
    public static Context getContext() {
        // Every helper here resolves through the application context, so the results follow that
        // context's configuration.
        return BaseApplication.getContext();
    }



    /*
     * Runs the task now on the main thread, otherwise posts it there.
     */
    public static void postTaskSafely(Runnable task) {
        int curThreadId = android.os.Process.myTid();
        // Compares thread ids. On the main thread the task runs synchronously before this returns,
        // and from any other thread it is queued.
        if (curThreadId == getMainThreadId()) {
            task.run();
        } else {
            getMainThreadHandler().post(task);
        }
    }

    /**
     * Id of the main thread.
     */
    public static long getMainThreadId() {
        return BaseApplication.getMainTreadId();
    }

    /**
     * Handler of the main thread.
     */
    public static Handler getMainThreadHandler() {
        return BaseApplication.getMainHandler();
    }

    /**
     * Runs the task on the main thread after a delay.
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        // Always queued, even when called on the main thread. The delay is in milliseconds.
        getMainThreadHandler().postDelayed(runnable, delayMillis);
    }

    /**
     * String resource with the given name, or empty if there is none.
     */
    public static String getIdentifierErrorCode(String identifierName) {
        // getIdentifier returns 0 when no string of that name exists in the package, so an unknown
        // name maps to empty text.
        int id = UIUtils.getResource().getIdentifier(
                identifierName, "string", "com.android.xxbookread");
        if (id != 0) {
            return getString(id);
        }
        return "";
    }
}
