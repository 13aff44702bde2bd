/*
 * Shows a paged list inside a pull-to-refresh layout. Every network load goes through requestNet,
 * which asks the configured RefreshRecyclerNetConfig for an Observable and subscribes; the start,
 * success, empty and error callbacks then branch on the shared action field (1 first load, 2 pull
 * refresh, 3 load more, 4 load above, 5 next-page prefetch, 6 refresh showing the loading page).
 * After a full page, the next page is prefetched under action 5 and buffered until onLoadMore
 * appends it, or, if still in flight, flags it to be appended on arrival. The net config must be
 * set before any load.
 */
package com.android.xxbookread.widget.recyclerView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.android.recyclerviewrefresh.TwinklingRefreshLayout;
import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ViewRefreshRecyclerviewLayoutBinding;
import com.android.xxbookread.widget.base.BaseRefreshViewLayout;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.pagemanage.PageManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 可进行刷新操作的RecyclerView
 */
public class RefreshRecyclerViewLayout extends BaseRefreshViewLayout<ViewRefreshRecyclerviewLayoutBinding> {

    /**
     * Source of the request Observable; while it is null, requestNet shows the error page instead
     * of requesting.
     */
    private RefreshRecyclerNetConfig netConfig;
    private Observable observable;
    /**
     * Set when the user asks for more while the prefetch is still running, so the prefetch result
     * is appended directly and the footer closed instead of being buffered; the action 5 callbacks
     * and onRefresh reset it to false.
     */
    private boolean isAutoLoadTriggerOnLoadMore;
    /**
     * Page fetched by the prefetch but not yet shown; onLoadMore appends it when the prefetch
     * success flag is set.
     */
    private List secondPageListData;
    /**
     * Subscription of the running next-page prefetch.
     */
    private Disposable secondPageDisposable;

    public RefreshRecyclerViewLayout(@NonNull Context context) {
        super(context);
    }

    public RefreshRecyclerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_refresh_recyclerview_layout;
    }

    /**
     * 数据为空时触发
     */
    @Override
    public void requestNetEmpty() {
        super.requestNetEmpty();
        // Action is read when the response arrives, so the branch follows whichever load set it
        // last. An empty pull refresh (2) or loading refresh (6) also clears the adapter so old
        // rows do not stay under the empty page; an empty load-more only closes the footer.
        switch (action) {
            case 1://首次进入界面请求数据
                showPageEmpty();
                break;
            case 2://刷新界面
                showPageEmpty();
                finishHeadRefresh();
                if (mBuilder.getAdapter() != null) {
                    mBuilder.getAdapter().clear();
                }
                break;
            case 3://加载更多数据
                finishFootLoadMore();
                break;
            // An empty prefetch is recorded; if the user is already waiting on the footer, it is
            // closed now because no rows will follow.
            case 5://加载第二页数据
                setIsLoaderMoreSecondPageEmpty(true);
                if (isAutoLoadTriggerOnLoadMore) {
                    isAutoLoadTriggerOnLoadMore = false;
                    finishFootLoadMore();
                }
                break;
            case 6://刷新界面并显示加载中
                showPageEmpty();
                if (mBuilder.getAdapter() != null) {
                    mBuilder.getAdapter().clear();
                }
                break;
        }
    }

    /**
     * 数据请求失败时触发
     *
     * @param message
     * @param error_code
     */
    @Override
    public void requestNetError(String message, int error_code) {
        // A null or blank message is replaced with a default text before it is stored and passed
        // on to the base class.
        if (TextUtils.isEmpty(message)) {
            message = "页面加载失败,请稍后重试";
        }
        setErrorMsg(message);

        switch (action) {
            case 1://首次进入界面请求数据
                // Failed first loads and refreshes reset currentPage to 1, so the next load-more
                // asks for page 2 again.
                currentPage = 1;
                showPageError();
                break;
            case 2://刷新界面
                currentPage = 1;
                finishHeadRefresh();
                if (mBuilder.getAdapter() != null) {
                    mBuilder.getAdapter().clear();
                }
                break;
            case 3://加载更多数据
                finishFootLoadMore();
                break;
            case 5://加载第二页数据
                setIsLoaderMoreSecondPageError(true);
                if (isAutoLoadTriggerOnLoadMore) {
                    isAutoLoadTriggerOnLoadMore = false;
                    finishFootLoadMore();
                }
                break;
        }

        super.requestNetError(message, error_code);
    }

    /**
     * 数据请求开始时自动显示加载中页面
     *
     * @param disposable
     */
    @Override
    public void requestNetStart(Disposable disposable) {
        super.requestNetStart(disposable);
        // Called from onSubscribe, before any data arrives.
        switch (action) {
            case 1://首次进入界面请求数据
                initPageManager();
                mRecyclerPageManger.showPageLoading(disposable);
                // When the builder asks for a no-network notice and the network is down, the
                // listener gets onError with code -1 while the request itself still goes ahead.
                if (mBuilder.isShowNoNet() && !PageManager.isNetWorkAvailable(mBuilder.getContext())) {
                    if (mRefreshRecyclerLoadStatusListener != null) {
                        mRefreshRecyclerLoadStatusListener.onError("没有网络", -1, action);
                    }
                }

                break;
            case 5://加载第二页数据
                // The prefetch subscription is kept so onRefresh can dispose it.
                secondPageDisposable = disposable;
                setIsLoaderMoreSecondPageIng(true);
                break;
        }
    }

    /**
     * 数据请求成功
     *
     * @param t
     */
    @Override
    public void requestNetSuccess(List t) {
        super.requestNetSuccess(t);
        switch (action) {
            case 1://首次进入界面请求数据
            case 6://刷新界面并显示加载中
                // First load and loading refresh replace the adapter's rows and reset the page to
                // 1; a result of at least COUNT items suggests more pages, so page 2 is prefetched
                // at once.
                isFirstIn = false;
                currentPage = 1;
                //刷新状态
                mBuilder.getAdapter().refresh(t);
                //符合条件加载第二好页数据
                if (t.size() >= COUNT) {
                    onLoadMoreSecondPage();
                }
                showPageContent();
                break;
            case 2://刷新界面
                showPageContent();

                currentPage = 1;

                // An empty result leaves the existing rows here; the callers in this class route
                // empty results to requestNetEmpty, which clears them.
                if (t != null && t.size() != 0) {
                    mBuilder.getAdapter().refresh(t);
                }
                //结束刷新事件
                finishHeadRefresh();

                //符合条件加载第二好页数据
                if (t.size() >= COUNT) {
                    onLoadMoreSecondPage();
                }
                break;
            case 3://加载更多数据

                // currentPage advances only when rows were appended. A prefetch is then requested
                // whatever the page size; if the builder disables prefetching,
                // onLoadMoreSecondPage returns at once.
                if (t != null && t.size() != 0) {
                    currentPage += 1;
                    mBuilder.getAdapter().addAll(t);
                }
                //符合条件加载第二好页数据
                onLoadMoreSecondPage();
                finishFootLoadMore();
                break;
            case 4://加载更多数据(向上加载数据)

                // Rows go in at the top of the adapter; currentPage advances regardless of the
                // result size.
                currentPage += 1;
                if (t != null && t.size() != 0) {
                    mBuilder.getAdapter().addAllTop(t);
                }
                break;
            case 5://加载第二页数据

                // The prefetched page counts as loaded as soon as it arrives. Example: after the
                // first load currentPage is 1, the prefetch asks for page 2 and this sets
                // currentPage to 2, so the next prefetch asks for page 3.
                currentPage += 1;

                // If nobody is waiting, the list is buffered and the success flag set for
                // onLoadMore to consume; if the user already pulled for more, it is appended now,
                // the footer closed, the buffered flag cleared, and another prefetch started when
                // the page is full.
                if (secondPageListData != null) {
                    secondPageListData.clear();
                }

                //停止请求数据标识
                setIsLoaderMoreSecondPageIng(false);
                //不可提前加载
                if (!isAutoLoadTriggerOnLoadMore) {
                    //请求到了数据
                    secondPageListData = t;
                    //设置之后的数据展示状态
                    setIsLoaderMoreSecondPageSuccess(true);
                } else {//可加载
                    //重置状态
                    isAutoLoadTriggerOnLoadMore = false;
                    //追加数据
                    mBuilder.getAdapter().addAll(t);
                    finishFootLoadMore();
                    //重置展示状态
                    setIsLoaderMoreSecondPageSuccess(false);

                    //符合条件加载第二好页数据
                    if (t.size() >= COUNT) {
                        onLoadMoreSecondPage();
                    }
                }
                break;
        }
    }

    /**
     * Entry for callers holding a list from the object-response path: null or empty goes to
     * requestNetEmpty, anything else to requestNetSuccess, and the current action decides how
     * either is handled.
     */
    public void requestNetObjectSuccess(List t, int errorCode) {
        if (t == null || t.size() == 0) {
            requestNetEmpty();
        } else {
            requestNetSuccess(t);
        }
    }

    /**
     * 刷新列表
     */
    @Override
    public void onRefresh() {
        // Action is a single field, so a running prefetch would otherwise deliver its page under
        // action 2 and replace the list with it; disposing it and clearing the in-flight and
        // waiting flags prevents that.
        if (secondPageDisposable != null) {
            secondPageDisposable.dispose();
            secondPageDisposable = null;
            setIsLoaderMoreSecondPageIng(false);
            isAutoLoadTriggerOnLoadMore = false;
        }
        //设置当前动作
        action = 2;
        //设置刷新动作触发时不显示加载中页面
        setRefreshDataNotShowLoading(false);
        //判断是否采用刷新接口回调方式获取数据,刷新,设置标识符
        if (mBuilder.isRefreshCallBack()) {
            // With refresh callbacks enabled, the listener fetches the data itself instead of
            // requestNet.
            mRefreshLoadMoreListener.onRefresh();
        } else {//网络请求方式进行刷新
            onRequestRefreshData();
        }
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMore() {
        //触发加载第二页,但是第二页在请求数据中，不在执行加载第三页
        if (mBuilder.isLoadMoreSecondPage()) {
            //判断第二页数据是否请求成功
            if (mBuilder.isLoaderMoreSecondPageSuccess()) {
                //追加第二页数据
                mBuilder.getAdapter().addAll(secondPageListData);

                //设置第二页请求结束
                setIsLoaderMoreSecondPageIng(false);
                //重置第二页请求状态
                setIsLoaderMoreSecondPageSuccess(false);

                //符合条件继续加载第三页数据
                if (secondPageListData.size() >= COUNT) {
                    // A buffered prefetch is appended without a network call, since currentPage
                    // already moved when it arrived; a full buffer starts the next prefetch, for
                    // example page 3 after page 2.
                    onLoadMoreSecondPage();
                }
                finishFootLoadMore();
                return;
            } else if (mBuilder.isLoaderMoreSecondPageIng()) {//独立请求第三页数据
                //设置可在第二页加载结束后执行第三页数据加载
                isAutoLoadTriggerOnLoadMore = true;
                // The prefetch is still running: the footer stays open, and the action 5 callback
                // appends the page and closes the footer when it arrives.
                return;
            }
        }

        //设置当前动作
        setRefreshDataNotShowLoading(false);
        // Reached without prefetching, or when the prefetch neither succeeded nor is running; this
        // is an ordinary load-more of currentPage + 1.
        action = 3;
        //判断是否采用接口回调方式获取数据,加载更多
        if (mBuilder.isLoadMoreCallBack()) {
            mRefreshLoadMoreListener.onLoadMore();
        } else {
            //网络请求方式进行刷新
            onRequestLoadMoreData();
        }

    }

    @Override
    public void firstLoad() {
        // First load and refresh both request page 1; they differ only in action (1 versus 6) and
        // in whether the loading page is shown.
        super.firstLoad();
        //设置当前动作
        action = 1;
        //设置初次加载界面显示
        setRefreshDataNotShowLoading(false);
        //执行初次加载数据动作
        requestNet(1);
    }

    @Override
    public void refresh() {
        super.refresh();
        //设置当前动作
        action = 6;
        //刷新的时候显示加载中的界面
        setRefreshDataNotShowLoading(true);
        //执行数据加载
        requestNet(1);
    }

    /**
     * 刷新，网络请求执行方式
     */
    public void onRequestRefreshData() {
        requestNet(1);
    }

    /**
     * 加载更多，网络请求执行方式
     */
    public void onRequestLoadMoreData() {
        // Asks for the page after the last one counted in currentPage, for example page 3 when
        // currentPage is 2.
        requestNet(currentPage + 1);
    }

    /**
     * 加载第二页数据
     */
    public void onLoadMoreSecondPage() {
        //不可执行直接返回
        if (!mBuilder.isLoadMoreSecondPage()) {
            // With prefetching disabled nothing changes, including action.
            return;
        }
        //设置当前动作
        action = 5;
        // Switching action to 5 means this response, and any other response still outstanding, is
        // handled as a prefetch; the page requested is currentPage + 1.
        setRefreshDataNotShowLoading(false);
        setLoadMoreDataNotShowLoading(false);
        //设置正在请求数据
        setIsLoaderMoreSecondPageIng(true);
        //加载更多开始执行
        loadMoreSecondPage(true);
        //请求第二页数据
        requestNet(currentPage + 1);
    }

    /**
     * 返回刷新控件
     *
     * @return
     */
    @Override
    public TwinklingRefreshLayout getRefreshLayout() {
        return mBinding.refresh;
    }

    /**
     * 返回置顶需要的RecyclerView
     *
     * @return
     */
    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.baseRecyclerView;
    }

    /**
     * 根据页面索引请求数据
     *
     * @param action 页面索引
     */
    private void requestNet(int action) {
        //构建参数
        Map<String, Object> params = new HashMap<>();
        // Page numbers start at 1 and page_size is COUNT; page takes the value passed in, while
        // the Observable factory below receives the field this.action instead.
        params.put("page_size", COUNT);
        params.put("page", action);

        //设置初始网络请求数据
        if (netConfig == null) {
            //显示错误页面
            initPageManager();
            // Without a net config the error page is shown and no request or callback follows, so
            // action stays as the caller set it.
            mRecyclerPageManger.showPageError();
            return;
        }

        //设置参数
        createBuilder();

        //开启刷新加载
        setRefreshLoaderMore(mBuilder.isRefresh(), mBuilder.isLoadMore());
        //构建请求接口
        observable = netConfig.getNetObservable(params, this.action);
        //请求数据,返回体为对象
        if (mBuilder.isDataObject()) {
            // Object responses: a null value goes to requestNetEmpty, anything else only to the
            // status listener's onSucceed; requestNetSuccess is not called on this path, so
            // turning the object into rows is left to the listener.
            observable.compose(RxJavaHttpManager.applyTransformer())
                    .subscribe(new ProgressObserver(false, false, false, null) {
                        @Override
                        public void _onNext(Object o) {
                            //处理数据
                            if (o == null) {
                                requestNetEmpty();
                            } else {
                                if (mRefreshRecyclerLoadStatusListener != null) {
                                    mRefreshRecyclerLoadStatusListener.onSucceed(o, RefreshRecyclerViewLayout.this.action);
                                }
                            }

                        }

                        @Override
                        public void _onError(String message, int error_code) {
                            super._onError(message, error_code);
                            // 数据加载错误
                            requestNetError(message, error_code);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // requestNetStart runs when the subscription begins, so the loading
                            // page and the prefetch Disposable are in place before any result.
                            super.onSubscribe(d);
                            Logger.d("onSubscribe : " + Thread.currentThread().getName());
                            //开启动画
                            requestNetStart(d);
                        }
                    });
        } else {//请求数据，返回体为List
            // List responses: a null or empty list goes to requestNetEmpty; otherwise the adapter
            // is updated first and the listener notified after, with the action current at that
            // moment.
            observable.compose(RxJavaHttpManager.applyTransformer())
                    .subscribe(new ProgressObserver<List<Object>>(false, false, false, null) {
                        @Override
                        public void _onNext(List<Object> list) {
                            //处理数据
                            if (list == null || list.size() == 0) {
                                requestNetEmpty();
                            } else {
                                requestNetSuccess(list);
                                if (mRefreshRecyclerLoadStatusListener != null) {
                                    mRefreshRecyclerLoadStatusListener.onSucceed(list, RefreshRecyclerViewLayout.this.action);
                                }
                            }

                        }

                        @Override
                        public void _onError(String message, int error_code) {
                            super._onError(message, error_code);
                            // 数据加载错误
                            requestNetError(message, error_code);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            Logger.d("onSubscribe : " + Thread.currentThread().getName());
                            //开启动画
                            requestNetStart(d);
                        }
                    });
        }

    }

    /**
     * 设置数据请求接口
     *
     * @param netConfig
     */
    public void setRefreshRecyclerNetConfig(RefreshRecyclerNetConfig netConfig) {
        this.netConfig = netConfig;
    }

}
