/*
 * Installs a Toolbar as the AppCompat activity's support ActionBar, hides the built-in title, and
 * makes the navigation icon finish the activity.
 */
package com.android.xxbookread.widget.utils;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.android.xxbookread.R;

/**
 * 把 Toolbar 设为页面的 ActionBar，返回键结束页面
 */
public class ToolbarUtils {

    public static void initToolBar(Toolbar toolbar, AppCompatActivity activity) {
        initToolBarByIcon(toolbar, activity, R.mipmap.nav_bar_back_black);
    }

    public static void initToolBarByIcon(Toolbar toolbar, final AppCompatActivity activity, int iconRes) {
        // setSupportActionBar must come first, because getSupportActionBar returns the bar
        // wrapping this toolbar only after that call.
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationIcon(iconRes);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling finish directly bypasses any onBackPressed override in the activity.
                activity.finish();
            }
        });
    }
}
