/*
 * Web view set up at construction with JavaScript, DOM storage and wide-viewport, fit-to-screen
 * layout. A chrome client copies each page title into the text view given by setTvTitle, but only
 * while isUseWebViewTitle(true) is in effect. Both values are read when a title arrives, so they
 * can be set in any order.
 */
package com.android.xxbookread.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;

/**
 * 应用内网页：打开 JS，网页标题可显示到给定的标题栏
 */
public class X5WebView extends WebView {

    private TextView tvTitle;
    /**
     * Starts false, so titles are ignored until this is enabled. Titles that arrived earlier are
     * not replayed.
     */
    private boolean isUseWebViewTitle;

    public X5WebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                // With no target view or with the flag off, the title is dropped.
                if (isUseWebViewTitle && tvTitle != null) {
                    tvTitle.setText(title);
                }
            }
        });
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    /**
     * @param useWebViewTitle true 时标题栏显示网页自己的标题
     */
    public void isUseWebViewTitle(boolean useWebViewTitle) {
        this.isUseWebViewTitle = useWebViewTitle;
    }
}
