/*
 * Keeps a process-wide stack of activities in a static Stack behind a singleton. Callers push each
 * activity with addActivity, and every finish path removes the activity from the stack before
 * calling finish. Lookups and finishes match the exact runtime class, so subclasses do not match.
 */
package com.android.xxbookread.widget.mvvm.view;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import java.util.Stack;

/**
 * 应用中所有 Activity 的栈
 */
public class AppActivityManager {

    private static Stack<Activity> activityStack = new Stack<>();

    private static final AppActivityManager INSTANCE = new AppActivityManager();

    private AppActivityManager() {
    }

    public static AppActivityManager getAppActivityManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 当前(最后压入)的 Activity
     */
    public FragmentActivity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        // The cast assumes the top activity is a FragmentActivity; any other type throws
        // ClassCastException here.
        return (FragmentActivity) activityStack.lastElement();
    }

    /**
     * 结束当前 Activity
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // The activity is removed even when it is already finishing, so the stack drops it
            // either way.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名的 Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes from activityStack, which would
        // otherwise throw ConcurrentModificationException.
        for (Activity activity : new Stack<Activity>() {{ addAll(activityStack); }}) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public boolean isOpenActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 结束 cls 之上的所有 Activity，回到 cls
     */
    public void returnToActivity(Class<?> cls) {
        // If cls is not on the stack, this loop finishes every activity.
        while (!activityStack.isEmpty() && !activityStack.lastElement().getClass().equals(cls)) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    /**
     * 退出应用
     *
     * @param isBackground true 时只结束页面，进程留在后台
     */
    public void AppExit(Context context, boolean isBackground) {
        try {
            finishAllActivity();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.killBackgroundProcesses(context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // With isBackground false the process is killed even when finishing or the service
            // call threw, because this runs in finally.
            if (!isBackground) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }
}
