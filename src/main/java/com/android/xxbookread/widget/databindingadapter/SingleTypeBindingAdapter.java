/*
 * Multi-type binding adapter used with a single item layout, so every element of the list is bound
 * through layoutRes.
 */
package com.android.xxbookread.widget.databindingadapter;

import android.content.Context;

import java.util.List;

/**
 * 单一条目布局的 DataBinding 列表适配器
 */
public class SingleTypeBindingAdapter<T> extends MultiTypeBindingAdapter<T> {

    public SingleTypeBindingAdapter(Context context, List<T> list, int layoutRes) {
        super(context, list, layoutRes);
    }
}
