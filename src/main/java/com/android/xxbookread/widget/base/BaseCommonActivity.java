/*
 * Gives activities without a ViewModel a fixed start-up: after the base onCreate, the layout from
 * getLayoutId() is bound as content, then initView, initData, initEvent and registerEvent run in
 * that order.
 */
package com.android.xxbookread.widget.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

/**
 * 不使用 ViewModel 的 Activity 基类：只绑定布局
 */
public abstract class BaseCommonActivity<D extends ViewDataBinding> extends BaseActivity {

    protected D mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound before the hooks run, so each of them can already use mBinding.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
        initData();
        initEvent();
        registerEvent();
    }
}
