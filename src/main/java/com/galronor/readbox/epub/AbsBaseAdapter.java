/*
 * Base for ListView-style adapters that keep items in a list and recycle row views through a
 * holder stored in each row's tag. Subclasses create a holder around its row view in
 * onCreateViewHolder and fill it in onBindViewHolder. getView calls the first only when no
 * recycled view is offered. It calls the second on every call, after recording the position in the
 * holder.
 */
package com.galronor.readbox.epub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsBaseAdapter<T, E extends AbsBaseAdapter.ViewHolder> extends BaseAdapter {

    protected Context context;
    protected List<T> dataList;
    protected LayoutInflater inflater;

    public abstract E onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(E holder, int position);

    public AbsBaseAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public List<T> getItemList() {
        return dataList;
    }

    public void addItems(List<T> dataList) {
        // A null argument becomes an empty list, so addAll adds nothing but the adapter still
        // notifies.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setItems(List<T> dataList) {
        // Stores the caller's list itself. The list may be null, in which case getCount reports 0.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void clearItems() {
        if (dataList != null) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    public void removeItem(T item) {
        if (dataList != null) {
            dataList.remove(item);
            notifyDataSetChanged();
        }
    }

    public void removeItem(int index) {
        if (dataList != null) {
            dataList.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when earlier items are removed.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        E holder;
        View view;
        if (convertView == null) {
            holder = onCreateViewHolder(parent);
            if (holder != null) {
                view = holder.item;
                // The holder rides on the view's tag so that a recycled convertView can hand it
                // back below.
                view.setTag(holder);
            } else {
                // If no holder is created, null is returned as the row view.
                view = null;
            }
        } else {
            view = convertView;
            holder = (E) convertView.getTag();
        }

        if (holder != null) {
            holder.position = position;
            onBindViewHolder(holder, position);
        }

        return view;
    }

    public class ViewHolder {
        protected final View item;
        protected int position;

        public ViewHolder(View mView) {
            this.item = mView;
        }
    }
}
