/*
 * Turns each data item into one ViewPager page. instantiateItem gets a view from getRootView,
 * binds the item, its position and the optional presenter into it, lets the optional decorator
 * adjust it, then adds it to the container and returns the view itself as the page key.
 * destroyItem removes that same view, and every page is rebuilt on notifyDataSetChanged.
 */
package com.android.xxbookread.widget.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;


import java.util.List;

/**
 * View 页面的 ViewPager 适配器：每条数据一页，页面由 getRootView 给出并做数据绑定
 * (变量同列表条目：itemData 16、itemPosition 17、presenter 21)
 */
public abstract class BaseViewPagerAdapter<T> extends PagerAdapter {

    /**
     * 页面绑定后对其做额外处理
     */
    public interface BaseViewPageItemDecorator<T, D extends ViewDataBinding> {
        /**
         * Runs after the variables are set and before pending bindings are executed, so its
         * changes join the same bind pass.
         */
        void decorator(D binding, int position, T item);
    }

    /**
     * 页面的点击处理，作为 presenter 变量交给页面布局
     */
    public interface BaseViewPageItemPresenter<T> {
        void onItemClick(int position, T item);
    }

    private final List<T> mData;
    private BaseViewPageItemPresenter mItemPresenter;
    private BaseViewPageItemDecorator mItemDecorator;

    public BaseViewPagerAdapter(List<T> data) {
        mData = data;
    }

    public abstract View getRootView();

    public void setItemPresenter(BaseViewPageItemPresenter presenter) {
        mItemPresenter = presenter;
    }

    public void setItemDecorator(BaseViewPageItemDecorator decorator) {
        mItemDecorator = decorator;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the root view returned by instantiateItem.
        return view == object;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Called once per page, and the result is added to the container, so it must return a new,
        // unparented view each time.
        View root = getRootView();
        // bind returns null for a view not inflated from a data-binding layout; such a page is
        // still added, just without data.
        ViewDataBinding binding = DataBindingUtil.bind(root);
        if (binding != null) {
            T item = mData.get(position);
            binding.setVariable(16, item);
            binding.setVariable(17, position);
            if (mItemPresenter != null) {
                // Skipped when no presenter is set, so the layout's presenter variable keeps its
                // default.
                binding.setVariable(21, mItemPresenter);
            }
            if (mItemDecorator != null) {
                mItemDecorator.decorator(binding, position, item);
            }
            binding.executePendingBindings();
        }
        container.addView(root);
        return root;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
        // data changes always show.
        return POSITION_NONE;
    }
}
