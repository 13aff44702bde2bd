/*
 * Wraps a chosen content view in a PageManager that shows loading, empty and error states. The
 * PageManager is built in initView after the base setup, so getPageManagerView may rely on the
 * bound layout, and its retry action calls requestNetData.
 */
package com.android.xxbookread.widget.base;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.pagemanage.PageManager;

/**
 * 带整页状态管理的 Activity：getPageManagerView 给出的 View 由 PageManager 管理，出错页点击后重新请求
 */
public abstract class BasePageManageActivity<VM extends BaseViewModel, D extends ViewDataBinding> extends BaseMVVMActivity<VM, D> {

    protected PageManager mPageManage;

    @Override
    public void initView() {
        super.initView();
        mPageManage = new PageManager(getPageManagerView(), new Runnable() {
            @Override
            public void run() {
                requestNetData();
            }
        });
    }

    protected abstract View getPageManagerView();

    protected abstract void requestNetData();
}
