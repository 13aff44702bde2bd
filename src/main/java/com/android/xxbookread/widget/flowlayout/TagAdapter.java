/*
 * Adapter whose subclasses receive this project's FlowLayout as the parent. The library's getView
 * override casts its parent and forwards to the abstract overload.
 */
package com.android.xxbookread.widget.flowlayout;

import android.view.View;

import java.util.List;

/**
 * 给 TagFlowLayout 提供每个标签的 View
 */
public abstract class TagAdapter<T> extends com.zhy.view.flowlayout.TagAdapter<T> {

    public TagAdapter(List<T> datas) {
        super(datas);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    @Override
    public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, T t) {
        // The cast holds when the adapter is attached to this project's FlowLayout or
        // TagFlowLayout.
        return getView((FlowLayout) parent, position, t);
    }
}
