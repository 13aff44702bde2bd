package com.android.xxbookread.widget.databindingadapter;

/**
 * Click callback that receives only the item, without its position.
 */
public interface BaseBindingPresenter<T>  {
    void onItemClick(T item);
}
