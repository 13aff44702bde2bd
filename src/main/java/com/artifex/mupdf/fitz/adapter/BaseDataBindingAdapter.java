/*
 * A RecyclerView adapter base that keeps an item list, inflates every row from getItemLayout, and
 * passes each row's data binding, item and position to the BindView callback a subclass supplies.
 * The constructor calls the abstract onBindViewHolder() once and keeps its result, so that method
 * runs before the subclass's own field initialisers and constructor body. Each list change is
 * followed by a notify call so the RecyclerView redraws.
 */
package com.artifex.mupdf.fitz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * DataBinding的基础adapter，使用时需要继承ViewDataBinding
 */
public abstract class BaseDataBindingAdapter<T1, T2 extends ViewDataBinding> extends RecyclerView.Adapter<BaseDataBindingAdapter.BaseViewHolder> {
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOT = 2;
    //数据集合
    private List<T1> list;
    public LayoutInflater inflater;
    private Context context;
    //数据绑定接口
    private BindView<T1, T2> bindView;
    private int layout;

    public BaseDataBindingAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = new ArrayList<T1>();
        this.bindView = onBindViewHolder();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        View view = inflater.inflate(getItemLayout(), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        // The binding comes from DataBindingUtil.bind in the holder constructor, so the item
        // layout must be a data-binding layout.
        ViewDataBinding binding = holder.getBinding();
        // 提供一个获取单条item数据方法，把单条item数据和viewDataBinding给子类管理；
        bindView.onBindViewHolder((T2) binding, getItem(position), position);
        // Applies the values now rather than on the next frame, so a recycled row does not briefly
        // show its old item.
        binding.executePendingBindings();

        holder.onBind(position);

    }

    abstract public int getItemLayout();
    abstract public int getHeadLayout();
    abstract public int getFootLayout();


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public void updateItems(List<T1> list) {
        //为空时清空内部list，否则替换数据源
        if(list == null){
            this.list.clear();
        }else{
            // The list is adopted by reference, so the add and remove methods below then change
            // the caller's list.
            this.list = list;
        }
        //刷新数据源
        notifyDataSetChanged();
    }

    //根据position获得对应数据，越界时返回null
    public T1 getItem(int position) {

        return list != null && position >= 0 && list.size() - 1 >= position ? list.get(position) : null;

    }

    //添加单个数据
    public void addItem(T1 t) {
        this.list.add(0, t);
        notifyItemInserted(0);
    }

    //添加单个在指定位置
    public void addItem(T1 t, int pos) {
        // Only the top end is clamped: with 2 items, pos 5 becomes 2, while a negative pos throws
        // IndexOutOfBoundsException from List.add.
        pos = Math.min(pos, list.size());
        this.list.add(pos, t);
        notifyItemInserted(pos);
    }

    //添加多个在末尾即可
    public void addItems(List<T1> now) {
        if (now != null) {
            final int pos = list.size();
            this.list.addAll(now);
            notifyDataSetChanged();
        }
    }

    //根据下角标移除 防止越界
    public void removeItem(int pos) {
        if (pos > list.size() - 1) return;
        this.list.remove(pos);
        notifyItemRemoved(pos);
    }

    //根据对象移除
    public void removeItem(T1 t) {
        // i is the adapter position of the current element and does not advance after a removal,
        // since the next element shifts into that slot; matching uses ==, not equals. Removing a
        // from [a, b, a] notifies 0, then 1.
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

    //移除全部数据
    public void removeAllItems() {
        list.clear();
        notifyDataSetChanged();
    }

    public List<T1> getData() {
        return list;
    }

    //数据绑定借口
    public interface BindView<T1, T2> {
        void onBindViewHolder(T2 binding, T1 t, int pos);
    }

    //抽象方法，给子类实现对应的接口
    abstract public BindView<T1, T2> onBindViewHolder();


    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding getBinding() {
            return binding;
        }

        public ViewDataBinding binding;

        public BaseViewHolder(View view) {
            super(view);

            this.binding = DataBindingUtil.bind(view);
        }

        public void onBind(int pos) {

        }

    }

}
