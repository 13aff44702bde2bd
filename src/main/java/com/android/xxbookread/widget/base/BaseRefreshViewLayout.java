/*
 * Base layout for pull-to-refresh and load-more lists. The constructor inflates the subclass
 * layout, gives the list a vertical linear layout, installs header and footer views with their
 * texts, and forwards the refresh control's pull callbacks to the abstract onRefresh and
 * onLoadMore. Subclasses drive requests and report back through requestNetStart,
 * requestNetSuccess, requestNetEmpty and requestNetError, while the shared state (action code,
 * page, first-load flag and the switches in Builder) decides what is shown. Whole-page loading,
 * empty and error screens go through a lazily built RecyclerPageManger, and onDestroy ends the
 * last request.
 */
package com.android.xxbookread.widget.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.android.recyclerviewrefresh.Footer.LoadMoreView;
import com.android.recyclerviewrefresh.RefreshListenerAdapter;
import com.android.recyclerviewrefresh.TwinklingRefreshLayout;
import com.android.recyclerviewrefresh.header.CommonRefreshView;
import com.android.xxbookread.R;
import com.android.xxbookread.widget.databindingadapter.MultiTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshLoadMoreListener;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.pagemanage.PageManager;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.android.xxbookread.widget.utils.UIUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 可下拉刷新、上拉加载更多的列表布局的基类：保存列表的状态(动作、页码、各项开关)，
 * 管理整页的加载中/空/出错页面，并把刷新控件的回调交给子类。
 * <p>
 * action：1 首次加载 2 下拉刷新 3 加载更多 4 向上加载 5 预加载下一页 6 显示加载中的刷新
 */
public abstract class BaseRefreshViewLayout<D extends ViewDataBinding> extends FrameLayout {

    /**
     * 每页条数
     */
    public static final int COUNT = 10;

    protected D mBinding;
    protected Builder mBuilder;
    /**
     * Holds one of the action codes listed above; it is passed to the status listener on empty and
     * error results so the listener knows which kind of load produced them.
     */
    protected int action;
    /**
     * Pages are counted from 1.
     */
    protected int currentPage = 1;
    /**
     * Starts true; firstLoad sets it back to true and setIsFristIn changes it directly.
     */
    protected boolean isFirstIn = true;
    protected RefreshRecyclerLoadStatusListener mRefreshRecyclerLoadStatusListener;
    protected RefreshLoadMoreListener mRefreshLoadMoreListener;
    protected RecyclerPageManger mRecyclerPageManger;

    /**
     * Texts for the whole-page error and empty screens; they are read when a screen is shown, so
     * setting them later still takes effect.
     */
    private String errorMsg;
    private String emptyMsg;
    /**
     * The last request given to requestNetStart, kept so onDestroy can end it.
     */
    private Disposable mDisposable;

    public BaseRefreshViewLayout(@NonNull Context context) {
        this(context, null);
    }

    public BaseRefreshViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated and attached first because getRecyclerView and getRefreshLayout below read from
        // this binding; subclasses must return views from mBinding, since their own fields are not
        // initialized during this constructor.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true);
        // The Builder exists before any setter can be called and starts with its field defaults.
        mBuilder = new Builder(context);
        // Default vertical list; setLayoutManager can replace it.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        CommonRefreshView headView = new CommonRefreshView(context);
        headView.setPullDownStr(UIUtils.getString(R.string.Refresh));
        headView.setReleaseRefreshStr(UIUtils.getString(R.string.refresh_loosen_the_fingers));
        headView.setRefreshingStr(UIUtils.getString(R.string.loading));
        getRefreshLayout().setHeaderView(headView);
        LoadMoreView footView = new LoadMoreView(context);
        footView.setPullDownStr(UIUtils.getString(R.string.loading_to_load_more));
        footView.setReleaseRefreshStr(UIUtils.getString(R.string.refresh_loosen_the_fingers));
        footView.setRefreshingStr(UIUtils.getString(R.string.loading));
        getRefreshLayout().setBottomView(footView);
        // Both pull gestures are only forwarded, so what to request is up to the subclass.
        getRefreshLayout().setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                BaseRefreshViewLayout.this.onRefresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                BaseRefreshViewLayout.this.onLoadMore();
            }
        });
    }

    protected abstract int getLayoutId();

    public abstract TwinklingRefreshLayout getRefreshLayout();

    public abstract RecyclerView getRecyclerView();

    public abstract void onRefresh();

    public abstract void onLoadMore();

    /**
     * 首次加载
     */
    public void firstLoad() {
        // Only marks the next load as the first one; subclasses add the actual request.
        isFirstIn = true;
    }

    /**
     * 显示加载中页面并重新加载
     */
    public void refresh() {
    }

    public void requestNetStart(Disposable disposable) {
        // Stored before anything else so onDestroy can dispose it even when no loading page is
        // shown.
        mDisposable = disposable;
        // The loading page needs isRefreshDataShowLoading, which is false by default, and
        // showPageLoading also requires isShowPageManager.
        if (mBuilder.isRefreshDataShowLoading) {
            initPageManager();
            mRecyclerPageManger.showPageLoading(disposable);
        }
    }

    public void requestNetSuccess(List t) {
    }

    public void requestNetEmpty() {
        if (mRefreshRecyclerLoadStatusListener != null) {
            // The listener gets the current action, e.g. 3 when a load-more page came back empty.
            mRefreshRecyclerLoadStatusListener.onEmpty(action);
        }
    }

    public void requestNetError(String message, int errorCode) {
        // On by default, because isShowErrorToast starts true.
        if (mBuilder.isShowErrorToast) {
            ToastUtils.showShort(message);
        }
        if (mRefreshRecyclerLoadStatusListener != null) {
            // Both overloads are called, the one with the action first.
            mRefreshRecyclerLoadStatusListener.onError(message, errorCode, action);
            mRefreshRecyclerLoadStatusListener.onError(message, errorCode);
        }
    }

    /**
     * 确保请求参数已建立
     */
    protected void createBuilder() {
        // The constructor already makes a Builder, so this builds one only if mBuilder has been
        // set to null.
        if (mBuilder == null) {
            mBuilder = new Builder(getContext());
        }
    }

    public void setAdapter(MultiTypeBindingAdapter adapter) {
        // Also kept in the Builder, so getAdapter returns the adapter the list shows.
        mBuilder.adapter = adapter;
        getRecyclerView().setAdapter(adapter);
    }

    /**
     * 可上拉加载更多的列表
     */
    public void setLoadMoreAdapter(MultiTypeBindingAdapter adapter) {
        setAdapter(adapter);
        // Keeps the current pull-to-refresh setting and turns load-more on.
        setRefreshLoaderMore(mBuilder.isRefresh, true);
    }

    /**
     * 数据一次返回、没有下一页的列表
     */
    public void setNotLoadMoreAdapter(MultiTypeBindingAdapter adapter) {
        setAdapter(adapter);
        // Turns off the background prefetch of a next page, since single-response lists have none.
        mBuilder.isLoadMoreSecondPage = false;
        setRefreshLoaderMore(mBuilder.isRefresh, false);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        getRecyclerView().setLayoutManager(layoutManager);
    }

    public void smoothScrollToPosition(int position) {
        getRecyclerView().smoothScrollToPosition(position);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        getRecyclerView().addItemDecoration(decoration);
    }

    public void setRefreshLoaderMore(boolean isRefresh, boolean isLoadMore) {
        // Stored in the Builder and applied to the refresh control at once, so the flags and the
        // control stay in step.
        mBuilder.isRefresh = isRefresh;
        mBuilder.isLoadMore = isLoadMore;
        getRefreshLayout().setEnableRefresh(isRefresh);
        getRefreshLayout().setEnableLoadmore(isLoadMore);
    }

    public void setHeadRefreshView(CommonRefreshView headView) {
        getRefreshLayout().setHeaderView(headView);
    }

    public void setRefreshRecyclerLoadStatusListener(RefreshRecyclerLoadStatusListener listener) {
        mRefreshRecyclerLoadStatusListener = listener;
    }

    /**
     * 下拉刷新交给调用方自己取数据
     */
    public void setOnLoadMoreListener(RefreshLoadMoreListener listener) {
        mRefreshLoadMoreListener = listener;
        // Setting a listener also switches isRefreshCallBack on.
        mBuilder.isRefreshCallBack = true;
    }

    public void setIsDataObject(boolean isDataObject) {
        mBuilder.isDataObject = isDataObject;
    }

    public void setIsShowPageManager(boolean isShowPageManager) {
        mBuilder.isShowPageManager = isShowPageManager;
    }

    public void setIsShowEmptyStatus(boolean isShowEmptyStatus) {
        mBuilder.isShowEmptyStatus = isShowEmptyStatus;
    }

    public void setIsShowErrorStatus(boolean isShowErrorStatus) {
        mBuilder.isShowErrorStatus = isShowErrorStatus;
    }

    public void setIsShowErrorToast(boolean isShowErrorToast) {
        mBuilder.isShowErrorToast = isShowErrorToast;
    }

    public void setIsFristIn(boolean isFirstIn) {
        this.isFirstIn = isFirstIn;
    }

    public boolean isFirstIn() {
        return isFirstIn;
    }

    public void setEmptyMsg(String emptyMsg) {
        this.emptyMsg = emptyMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setRootViewBackgroundRes(int resId) {
        setBackgroundResource(resId);
    }

    public void setRecyclerViewBackgroundRes(int resId) {
        getRecyclerView().setBackgroundResource(resId);
    }

    /**
     * 刷新时是否显示整页的加载中
     */
    public void setRefreshDataNotShowLoading(boolean showLoading) {
        // The value is stored as given: passing true turns the loading page on for refreshes.
        mBuilder.isRefreshDataShowLoading = showLoading;
    }

    public void setLoadMoreDataNotShowLoading(boolean showLoading) {
        mBuilder.isLoadMoreDataShowLoading = showLoading;
    }

    /**
     * This and the next three setters record the state of the background next-page load in the
     * Builder.
     */
    public void setIsLoaderMoreSecondPageIng(boolean ing) {
        mBuilder.isLoaderMoreSecondPageIng = ing;
    }

    public void setIsLoaderMoreSecondPageSuccess(boolean success) {
        mBuilder.isLoaderMoreSecondPageSuccess = success;
    }

    public void setIsLoaderMoreSecondPageEmpty(boolean empty) {
        mBuilder.isLoaderMoreSecondPageEmpty = empty;
    }

    public void setIsLoaderMoreSecondPageError(boolean error) {
        mBuilder.isLoaderMoreSecondPageError = error;
    }

    /**
     * 下一页在后台预加载：开始时清掉上一次预加载的空与出错状态
     */
    protected void loadMoreSecondPage(boolean isStart) {
        // Only a start clears the previous empty and error results, so a new prefetch is not
        // judged by the last one; a call with false changes nothing here.
        if (isStart) {
            mBuilder.isLoaderMoreSecondPageEmpty = false;
            mBuilder.isLoaderMoreSecondPageError = false;
        }
    }

    public void finishHeadRefresh() {
        getRefreshLayout().finishRefreshing();
    }

    public void finishFootLoadMore() {
        getRefreshLayout().finishLoadmore();
    }

    protected void initPageManager() {
        // Created on first use; its PageManager wraps the refresh control, which must exist by
        // then.
        if (mRecyclerPageManger == null) {
            mRecyclerPageManger = new RecyclerPageManger();
        }
    }

    public void showPageEmpty() {
        // Both switches default to true, so the empty page shows unless either one is turned off.
        if (mBuilder.isShowPageManager && mBuilder.isShowEmptyStatus) {
            initPageManager();
            mRecyclerPageManger.showPageEmpty();
        }
    }

    public void showPageError() {
        if (mBuilder.isShowPageManager && mBuilder.isShowErrorStatus) {
            initPageManager();
            mRecyclerPageManger.showPageError();
        }
    }

    public void showPageContent() {
        // Nothing to switch back if no page state was ever shown.
        if (mRecyclerPageManger != null) {
            mRecyclerPageManger.showPageContent();
        }
    }

    /**
     * 页面销毁时结束进行中的请求
     */
    public void onDestroy() {
        // Only an active request is disposed; a finished or already disposed one is left alone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Listeners are dropped so later results no longer reach the screen that registered them.
        mRefreshRecyclerLoadStatusListener = null;
        mRefreshLoadMoreListener = null;
    }

    /**
     * 列表的整页状态：包住刷新控件，出错页和空页点击后重新首次加载
     */
    protected class RecyclerPageManger {

        /**
         * Retry from an empty or error page starts over with firstLoad rather than a plain
         * refresh.
         */
        private final PageManager pageManager = new PageManager(getRefreshLayout(), new Runnable() {
            @Override
            public void run() {
                firstLoad();
            }
        });

        public void showPageLoading(Disposable disposable) {
            // Shown only while whole-page states are enabled; empty and error are checked by the
            // outer methods before they get here.
            if (mBuilder.isShowPageManager) {
                pageManager.showLoading();
            }
        }

        public void showPageEmpty() {
            // Reads emptyMsg at call time, so the latest setEmptyMsg text is used.
            pageManager.showEmpty(emptyMsg);
        }

        public void showPageError() {
            pageManager.showError(errorMsg);
        }

        public void showPageContent() {
            pageManager.showContent();
        }
    }

    /**
     * 列表的各项开关
     */
    public static class Builder {
        /**
         * Fields are package-private so the outer layout writes them directly; the getters serve
         * readers elsewhere.
         */
        private final Context context;
        MultiTypeBindingAdapter adapter;
        /**
         * Defaults: refresh, load-more, no-net, next-page prefetch, page states, empty, error and
         * error toast are on; everything else is off.
         */
        boolean isRefresh = true;
        boolean isLoadMore = true;
        boolean isDataObject;
        boolean isShowNoNet = true;
        boolean isRefreshCallBack;
        boolean isLoadMoreCallBack;
        boolean isLoadMoreSecondPage = true;
        boolean isLoaderMoreSecondPageIng;
        boolean isLoaderMoreSecondPageSuccess;
        boolean isLoaderMoreSecondPageEmpty;
        boolean isLoaderMoreSecondPageError;
        boolean isRefreshDataShowLoading;
        boolean isLoadMoreDataShowLoading;
        boolean isShowPageManager = true;
        boolean isShowEmptyStatus = true;
        boolean isShowErrorStatus = true;
        boolean isShowErrorToast = true;

        Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public MultiTypeBindingAdapter getAdapter() {
            return adapter;
        }

        public boolean isRefresh() {
            return isRefresh;
        }

        public boolean isLoadMore() {
            return isLoadMore;
        }

        public boolean isDataObject() {
            return isDataObject;
        }

        public boolean isShowNoNet() {
            return isShowNoNet;
        }

        public boolean isRefreshCallBack() {
            return isRefreshCallBack;
        }

        public boolean isLoadMoreCallBack() {
            return isLoadMoreCallBack;
        }

        public boolean isLoadMoreSecondPage() {
            return isLoadMoreSecondPage;
        }

        public boolean isLoaderMoreSecondPageIng() {
            return isLoaderMoreSecondPageIng;
        }

        public boolean isLoaderMoreSecondPageSuccess() {
            return isLoaderMoreSecondPageSuccess;
        }
    }
}
