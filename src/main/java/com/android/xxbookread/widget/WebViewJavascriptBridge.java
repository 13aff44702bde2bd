/*
 * Lets page JavaScript close an activity by delegating to AppActivityManager's no-argument
 * finishActivity.
 */
package com.android.xxbookread.widget;

import android.webkit.JavascriptInterface;

import com.android.xxbookread.widget.mvvm.view.AppActivityManager;

/**
 * js监听者
 */
public class WebViewJavascriptBridge {

    /**
     * 结束Activity
     */
    @JavascriptInterface
    public void finishActivity() {
        AppActivityManager.getAppActivityManager().finishActivity();
    }

}
