// Stands in for Tencent X5's WebView (com.tencent.tbs:tbssdk), not served by any registry:
// Android's own WebView, taking an X5-style WebViewClient. It reports a finished load to its client
// once: when Android's WebView finishes one, or, for content handed in as data or an address, as
// soon as both the content and a client are there (a host such as Robolectric loads nothing).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    private WebViewClient client;
    private String loaded;
    private boolean reported;

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWebViewClient(final WebViewClient client) {
        this.client = client;
        super.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                finished(url);
            }
        });
        if (loaded != null) {
            post(() -> finished(loaded));
        }
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        loaded(url);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        loaded(historyUrl == null ? "about:blank" : historyUrl);
    }

    private void loaded(String url) {
        loaded = url;
        if (client != null) {
            post(() -> finished(url));
        }
    }

    private void finished(String url) {
        // Only the first finished load ever reaches the client, and no other page event is passed
        // on; X5 reports every page that finishes.
        if (!reported && client != null) {
            reported = true;
            client.onPageFinished(this, url);
        }
    }
}
