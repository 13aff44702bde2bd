/*
 * A generic RecyclerView adapter base that owns the item list and the click and long-click
 * callbacks, and leaves view holder creation and binding to subclasses; each list change is
 * followed by a notify call.
 */
package com.artifex.mupdf.fitz.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected List<T> list;
    protected IItemClickedCallback callback;
    protected IItemLongClickCallback longClickCallback;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    public BaseRecyclerAdapter(Context context, List<T> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.context = context;
        this.list = list;
    }

    /**
     * Copies the array into a new ArrayList, so later changes to the array do not reach the
     * adapter.
     */
    public BaseRecyclerAdapter(Context context, T[] array) {
        this.context = context;
        this.list = new ArrayList<>();
        Collections.addAll(this.list, array);
    }


    public T getItem(int position) {
        // There is no bounds check, so an out-of-range position throws IndexOutOfBoundsException
        // from List.get.
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setItemClickedCallback(IItemClickedCallback callback) {
        this.callback = callback;
    }

    public IItemLongClickCallback getLongClickCallback() {
        return longClickCallback;
    }

    public void setLongClickCallback(IItemLongClickCallback longClickCallback) {
        this.longClickCallback = longClickCallback;
    }

    public void updateItems(List<T> list) {
        // Stores the list as given, null included, which getItemCount then reports as 0 items.
        this.list = list;
        notifyDataSetChanged();
    }

    public void addItem(T t) {
        list.add(0, t);
        notifyItemInserted(0);
    }

    public void addItem(T t, int pos) {
        pos = Math.min(pos, list.size());
        list.add(pos, t);
        notifyItemInserted(pos);
    }

    public void addItems(List<T> now) {
        if (now != null) {
            final int pos = list.size();
            list.addAll(now);
            notifyDataSetChanged();
        }
    }

    public void removeItem(int pos) {
        // Only the upper bound is checked; a negative pos reaches List.remove and throws.
        if (pos > list.size() - 1) return;
        list.remove(pos);
        notifyItemRemoved(pos);
    }

    public void removeItem(T t) {
        // Removes every element identical (==) to t; i stays put after a removal because the next
        // element moves into that adapter position.
        int i = 0;
        ListIterator spotsIterator = list.listIterator();
        while (spotsIterator.hasNext()) {
            if (spotsIterator.next() == t) {
                spotsIterator.remove();
                notifyItemRemoved(i);
            } else {
                i++;
            }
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
