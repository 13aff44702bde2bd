/*
 * Callbacks for refresh and load-more requests, for lists whose caller fetches its own data.
 */
package com.android.xxbookread.widget.interfaces;

/**
 * 列表由调用方自己取数据时的刷新、加载更多回调
 */
public interface RefreshLoadMoreListener {

    void onRefresh();

    void onLoadMore();
}
