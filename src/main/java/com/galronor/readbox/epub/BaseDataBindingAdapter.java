/*
 * RecyclerView adapter for a single item layout whose rows are data-binding layouts. The
 * constructor asks the subclass once for the layout id and for a BindView callback. Each holder
 * binds its inflated row on creation. onBindViewHolder hands that binding, the item and its
 * position to the callback, then applies the bindings at once. The list methods edit the backing
 * list and send the matching notify call.
 */
package com.galronor.readbox.epub;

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

public abstract class BaseDataBindingAdapter<T1, T2 extends ViewDataBinding> extends RecyclerView.Adapter<BaseDataBindingAdapter.BaseViewHolder> {

    private LayoutInflater inflater;
    private int layoutId;
    private Context context;
    protected List<T1> list;
    private BindView<T1, T2> bindView;

    public abstract int getItemLayout();
    public abstract BindView<T1, T2> onBindViewHolder();
    //onBindViewHolder方法中具体绑定数据到控件中，回调中的参数model为item数据，onBindViewHolder中的position为对应的数据下标

    public BaseDataBindingAdapter(Context context) {
        // getItemLayout and onBindViewHolder() run here, before subclass field initializers, so
        // their results must not depend on subclass instance fields.
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.layoutId = getItemLayout();
        list = new ArrayList<>();
        bindView = onBindViewHolder();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        bindView.onBindViewHolder((T2) binding, getItem(position), position);
        // Applies pending binding changes now rather than at the next frame, so a recycled row
        // does not briefly show the previous item's values.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 如果传进来的数据为null则清空，否则替换数据源，然后刷新
     *
     * @param list 数据源
     */
    public void updateItems(List<T1> list) {
        // A null argument clears the current list. Otherwise the caller's list replaces it by
        // reference.
        if (list == null) {
            this.list.clear();
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    public T1 getItem(int position){
        return list == null ? null : list.get(position);
    }



    public void addItem(T1 data) {
        list.add(0, data);
        notifyItemInserted(0);
    }

    public void addItem(T1 data, int position) {
        // Positions past the end are clamped: with 3 items, position 10 inserts at 3, appending. A
        // negative position still fails in List.add.
        position = Math.min(position, list.size());
        list.add(position, data);
        notifyItemInserted(position);
    }

    public void addItems(List<T1> datas) {
        if (datas != null){
            int index = list.size();
            list.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        // Indexes past the end are ignored.
        if(position > list.size()-1){
            return ;
        }
        list.remove(position);
        //删除动画
        notifyItemRemoved(position);

    }

    public void removeItem(T1 data) {
        ListIterator<T1> iterator = list.listIterator();
        int position = 0;
        while(iterator.hasNext()){
            // Matches by identity (==), not equals, and removes every occurrence.
            if(iterator.next() == data){
                iterator.remove();
                //删除动画
                notifyItemRemoved(position);
            }
            position++;
        }
    }

    public void removeAllItems() {
        list.clear();
        notifyDataSetChanged();
    }

    public List<T1> getData(){
        return list;
    }

    public interface BindView<T1, T2> {
        //T1对应的是数据类型，T2对应的是ViewDataBinding
        void onBindViewHolder(T2 binding, T1 model, int position);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BaseViewHolder(View itemView) {
            super(itemView);
            // Attaches a binding to the inflated row so that getBinding can return it for each
            // bind.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
