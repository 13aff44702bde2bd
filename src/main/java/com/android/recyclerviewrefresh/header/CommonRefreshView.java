/*
 * A pull-down refresh header that adds no behaviour of its own to RefreshTextView; its constructor
 * only forwards the context.
 */
package com.android.recyclerviewrefresh.header;

import android.content.Context;

import com.android.recyclerviewrefresh.RefreshTextView;

/**
 * 下拉刷新的头部
 */
public class CommonRefreshView extends RefreshTextView {

    public CommonRefreshView(Context context) {
        super(context);
    }
}
