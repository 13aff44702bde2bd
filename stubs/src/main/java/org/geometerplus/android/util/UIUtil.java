package org.geometerplus.android.util;

import android.app.Activity;

import org.geometerplus.zlibrary.core.application.ZLApplication;

/**
 * Stand-in for FBReader's UI helper: an executor that runs a job off the UI thread and then its
 * follow-up on the UI thread.
 */
public abstract class UIUtil {
    public static ZLApplication.SynchronousExecutor createExecutor(final Activity activity, final String key) {
        return new ZLApplication.SynchronousExecutor() {
            @Override
            public void execute(final Runnable action, final Runnable uiPostAction) {
                // Shows no wait message, unlike the real executor, which keeps a progress dialog
                // up while the job runs.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        action.run();
                        if (uiPostAction != null && activity != null) {
                            activity.runOnUiThread(uiPostAction);
                        }
                    }
                }, key).start();
            }

            @Override
            public void executeAux(String auxKey, Runnable runnable) {
                runnable.run();
            }
        };
    }
}
