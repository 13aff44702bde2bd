/*
 * Provides empty default callbacks, so a listener overrides only the refresh or load-more events
 * it needs.
 */
package com.android.recyclerviewrefresh;

/**
 * 刷新与加载更多的回调，按需重写
 */
public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    public void onFinishRefresh() {
    }

    public void onFinishLoadMore() {
    }
}
