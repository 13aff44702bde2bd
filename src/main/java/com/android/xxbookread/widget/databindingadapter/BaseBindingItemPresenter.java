package com.android.xxbookread.widget.databindingadapter;

import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;

/**
 * Item click callback that also takes on the BaseMVVMView contract it extends.
 */
public interface BaseBindingItemPresenter<T> extends BaseMVVMView{
    void onItemClick(int position, T item);
}
