/*
 * A RefreshTextView for the bottom load-more slot, with no behaviour of its own.
 */
package com.android.recyclerviewrefresh.Footer;

import android.content.Context;

import com.android.recyclerviewrefresh.RefreshTextView;

/**
 * 上拉加载更多的尾部
 */
public class LoadMoreView extends RefreshTextView {

    public LoadMoreView(Context context) {
        super(context);
    }
}
