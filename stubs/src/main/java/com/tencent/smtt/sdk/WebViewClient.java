// Stands in for Tencent X5's WebViewClient (com.tencent.tbs:tbssdk), not served by any registry.
// It receives the page events of the X5 WebView stand-in, which runs on Android's own WebView.
package com.tencent.smtt.sdk;

public class WebViewClient {
    public void onPageFinished(WebView view, String url) {
    }
}
