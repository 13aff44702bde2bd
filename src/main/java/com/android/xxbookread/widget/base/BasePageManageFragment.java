/*
 * Fragment counterpart of the page-state activity: initView wraps the view from getPageManagerView
 * in a PageManager whose retry calls requestNetData.
 */
package com.android.xxbookread.widget.base;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.pagemanage.PageManager;

/**
 * 带整页状态管理的 Fragment：getPageManagerView 给出的 View 由 PageManager 管理，出错页点击后重新请求
 */
public abstract class BasePageManageFragment<VM extends BaseViewModel, D extends ViewDataBinding> extends BaseMVVMFragment<VM, D> {

    protected PageManager mPageManage;

    @Override
    public void initView() {
        Object pageManagerView = getPageManagerView();
        // instanceof also rejects null, so a subclass returning null gets no page management; the
        // null check on mPageManage keeps the first manager when initView runs again.
        if (pageManagerView instanceof View && mPageManage == null) {
            mPageManage = new PageManager((View) pageManagerView, new Runnable() {
                @Override
                public void run() {
                    requestNetData();
                }
            });
        }
    }

    /**
     * 交给 PageManager 管理的 View；返回 null 则不管理
     */
    protected abstract Object getPageManagerView();

    protected abstract void requestNetData();
}
