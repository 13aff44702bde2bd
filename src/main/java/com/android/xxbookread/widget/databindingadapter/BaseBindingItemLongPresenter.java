package com.android.xxbookread.widget.databindingadapter;

/**
 * Callback given an item and its position on a long click.
 */
public interface BaseBindingItemLongPresenter<T> {
    void onItemLongClick(int position, T item);
}
