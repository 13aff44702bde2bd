/*
 * Supplies the request Observable for one page, given the paging parameters and the current action
 * code.
 */
package com.android.xxbookread.widget.recyclerView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 数据请求
 */
public abstract class RefreshRecyclerNetConfig {

    public abstract Observable getNetObservable(Map<String, Object> params, int mAction);

}
