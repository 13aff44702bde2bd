// Stands in for dk floatingview's DkFloatingView (com.dk.floatingview, origin unknown, not served
// by any registry): a view floating at the bottom right over the current activity's content,
// shown on every activity except the filtered ones; taps on its child views report their ids.
package com.dk.floatingview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

public class DkFloatingView {
    public interface ViewClickListener {
        void onClick(int viewId);
    }

    private final View view;
    private final List<Class<?>> filter;
    private Activity currentActivity;
    private boolean showing;

    DkFloatingView(Application application, int layoutId, Class<?>[] filter) {
        this.view = LayoutInflater.from(application).inflate(layoutId, null);
        this.filter = Arrays.asList(filter);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
                attach();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                detach();
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity == currentActivity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public View getView() {
        return view;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setOnClickListener(ViewClickListener listener) {
        setOnClickListener(view, listener);
    }

    private static void setOnClickListener(View view, ViewClickListener listener) {
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(v -> listener.onClick(v.getId()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setOnClickListener(group.getChildAt(i), listener);
            }
        }
    }

    public void show() {
        showing = true;
        attach();
    }

    public void hide() {
        showing = false;
        detach();
    }

    private void attach() {
        if (!showing || currentActivity == null || filter.contains(currentActivity.getClass()) || view.getParent() != null) {
            return;
        }
        ViewGroup content = currentActivity.findViewById(android.R.id.content);
        int margin = (int) (16 * currentActivity.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        params.setMargins(margin, margin, margin, margin);
        content.addView(view, params);
    }

    private void detach() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
