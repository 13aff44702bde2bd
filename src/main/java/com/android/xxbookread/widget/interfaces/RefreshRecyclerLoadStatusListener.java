/*
 * Only onSucceed must be implemented, and the error and empty callbacks do nothing by default. The
 * action argument uses the codes listed in the class comment.
 */
package com.android.xxbookread.widget.interfaces;

/**
 * 列表数据的加载结果
 *
 * action：1 首次加载 2 下拉刷新 3 加载更多 4 向上加载 5 预加载下一页 6 显示加载中的刷新
 */
public abstract class RefreshRecyclerLoadStatusListener<T> {

    public abstract void onSucceed(T data, int action);

    public void onError(String message, int code, int action) {
    }

    public void onError(String message, int code) {
    }

    public void onEmpty(int action) {
    }
}
