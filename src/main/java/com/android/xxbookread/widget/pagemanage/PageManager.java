/*
 * Replaces a content view with a PageLayout that also holds loading, empty and retry states,
 * placing it at the content view's old index with the old layout params. The empty and retry
 * layouts are set again with a message on each show, and both send clicks to one listener that
 * runs the retry action. isSetUpFirst limits the full-page loading state to the first load:
 * showContent turns it off, and a retry click turns it back on.
 */
package com.android.xxbookread.widget.pagemanage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;

/**
 * 页面状态管理：把内容 View 换成一个 PageLayout(内容 + 加载中 + 空数据 + 出错重试)，按请求状态切换。
 */
public class PageManager {

    public static final int BASE_LOADING_LAYOUT_ID = R.layout.dialog_net_loading;
    public static final int BASE_EMPTY_LAYOUT_ID = R.layout.view_page_empty;
    public static final int BASE_RETRY_LAYOUT_ID = R.layout.view_page_retry;

    private final PageLayout mPageLayout;
    private final Runnable mRetryAction;
    /**
     * 为 false 时不再显示整页的加载中(首次加载之后的刷新)
     */
    private boolean isSetUpFirst = true;

    /**
     * @param contentView 要管理的内容 View，须已在布局中
     * @param retryAction 点击出错页或空页的重新加载时执行
     */
    public PageManager(View contentView, Runnable retryAction) {
        mRetryAction = retryAction;
        Context context = contentView.getContext();
        mPageLayout = new PageLayout(context);
        // If the content view has no parent yet, nothing is swapped, and the caller must attach
        // getPageLayout itself.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            parent.removeView(contentView);
            parent.addView(mPageLayout, index, params);
        }
        // Inside the PageLayout the content fills the whole area; its original params went to the
        // PageLayout.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPageLayout.setContentView(contentView);
        mPageLayout.setLoadingView(BASE_LOADING_LAYOUT_ID);
        // Setting both with null messages attaches the retry listener before the first show call.
        setEmpty(null);
        setRetry(null);
        mPageLayout.showContent();
    }

    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void setSetUpFirst(boolean setUpFirst) {
        isSetUpFirst = setUpFirst;
    }

    public PageLayout getPageLayout() {
        return mPageLayout;
    }

    public void showLoading() {
        showLoading(null);
    }

    /**
     * The message is ignored; once isSetUpFirst is false this does nothing, so a refresh keeps the
     * current content on screen.
     */
    public void showLoading(String message) {
        if (isSetUpFirst) {
            mPageLayout.showLoading();
        }
    }

    public void showContent() {
        isSetUpFirst = false;
        mPageLayout.showContent();
    }

    public void showEmpty() {
        showEmpty(null);
    }

    public void showEmpty(String message) {
        setEmpty(message);
        mPageLayout.showEmpty();
    }

    public void showError() {
        showError(null);
    }

    public void showError(String message) {
        setRetry(message);
        mPageLayout.showRetry();
    }

    private void setEmpty(String message) {
        View empty = mPageLayout.setCurrentEmptyMessageLayout(message);
        // In the empty layout only the ll_reload view triggers a retry, while in the retry layout
        // the whole view does.
        empty.findViewById(R.id.ll_reload).setOnClickListener(retryListener);
    }

    private void setRetry(String message) {
        View retry = mPageLayout.setCurrentRetryMessageViewLayout(0, message);
        retry.setOnClickListener(retryListener);
    }

    private final View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // isSetUpFirst is reset before the action runs, so the retried load shows the
            // full-page loading state again.
            if (mRetryAction != null) {
                isSetUpFirst = true;
                mRetryAction.run();
            }
        }
    };
}
