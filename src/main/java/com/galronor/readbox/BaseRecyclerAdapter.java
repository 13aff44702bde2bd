/*
 * Generic RecyclerView adapter base that holds the item list and the click and long-click
 * callbacks. It offers methods to replace, insert and remove items, and each one issues the
 * matching notify call so the RecyclerView redraws. Subclasses still supply view holder creation
 * and binding.
 */
package com.galronor.readbox;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public abstract class BaseRecyclerAdapter<T,VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected List<T> list;
    protected IItemClickedCallback callback;
    protected IItemLongClickCallback longClickCallback;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();

    }
    public BaseRecyclerAdapter(Context context, List<T> list) {
        // A null list is replaced with an empty one; a non-null list is kept by reference, so
        // outside changes to it show after the next notify.
        if (list == null) list = new ArrayList<>();
        this.context = context;
        this.list = list;
    }

    public BaseRecyclerAdapter(Context context, T[] datas) {
        this.context = context;
        list = new ArrayList<>();
        // The array elements are copied into a new ArrayList, so later changes to the array do not
        // reach the adapter.
        Collections.addAll(list, datas);
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for positions outside the list.
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setItemClickedCallback(IItemClickedCallback cb) {
        this.callback = cb;
    }

    public IItemLongClickCallback getLongClickCallback() {
        return longClickCallback;
    }

    public void setLongClickCallback(IItemLongClickCallback longClickCallback) {
        this.longClickCallback = longClickCallback;
    }

    //重置所有元素占位,用新的列表来显示
    public void updateItems(List<T> newsList) {
        // Takes the caller's list by reference without copying it; notifyDataSetChanged redraws
        // every row.
        list = newsList;
        notifyDataSetChanged();
    }

    //添加单个元素到索引0的位移置
    public void addItem(T t) {
        list.add(0, t);
        notifyItemInserted(0);
    }

    //添加单个元素到指定的位置
    public void addItem(T t, int location) {
        // The location is clamped to the list size, e.g. location 10 on 3 items inserts at index
        // 3, the end; a negative location is passed to List.add unchanged.
        location = Math.min(location, list.size());
        list.add(location, t);
        notifyItemInserted(location);
    }

    public void addItems(List<T> moreList) {
        if (moreList != null) {
            int startIndex = list.size();
            list.addAll(moreList);
            // Appends at the end, then redraws the whole data set rather than only the inserted
            // range.
            notifyDataSetChanged();
        }
    }

    public void removeItem(final int position) {
        // Positions past the end are ignored; a negative position still goes to List.remove.
        if (position > list.size() - 1) {
            return;
        }
        list.remove(position);
        notifyItemRemoved(position);
    }

    public void removeItem(T t) {
        ListIterator<T> iterator = list.listIterator();
        int position;
        position = 0;
        while (iterator.hasNext()) {
            // Matches by reference (==), not equals, and keeps scanning, so every occurrence of
            // the same object is removed.
            if (iterator.next() == t) {
                iterator.remove();
                notifyItemRemoved(position);
            }
            position++;
        }
    }

    public void removeAllItems() {
        list.clear();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return list;
    }
}
