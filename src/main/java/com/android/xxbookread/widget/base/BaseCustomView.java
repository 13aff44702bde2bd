/*
 * Composite views built on this class inflate their layout into themselves and then run their
 * setup hooks from the constructor, so every hook already sees mBinding and mRootView. Because the
 * hooks run inside the superclass constructor, a subclass's own field initializers have not run
 * yet when they are called.
 */
package com.android.xxbookread.widget.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 自定义组合控件的基类：把 getLayoutId 的布局绑定到自身，然后依次 initView、initData、initEvent
 */
public abstract class BaseCustomView<D extends ViewDataBinding> extends FrameLayout {

    protected D mBinding;
    protected View mRootView;

    public BaseCustomView(Context context) {
        this(context, null);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout becomes a child of this FrameLayout and mRootView is
        // that child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true);
        mRootView = mBinding.getRoot();
        initView(context, attrs);
        // Optional second hook that also receives the inflated root; it runs after the abstract
        // two-argument initView and before initData.
        initView(context, mRootView, attrs);
        initData(context);
        initEvent(context);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Context context, AttributeSet attrs);

    public void initView(Context context, View view, AttributeSet attrs) {
    }

    public abstract void initData(Context context);

    public abstract void initEvent(Context context);

    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
