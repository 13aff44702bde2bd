/*
 * Contract for holding a ViewModelFactory and exposing the view model it yields. BaseMVVMActivity
 * implements it by forwarding each method to its proxy.
 */
package com.android.xxbookread.widget.mvvm.proxy;

import com.android.xxbookread.widget.mvvm.factory.ViewModelFactory;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public interface BaseViewModelProxy<VM extends BaseViewModel> {

    /**
     * 设置 ViewModelFactory
     */
    void setViewModelFactory(ViewModelFactory viewModelFactory);

    /**
     * 获取 ViewModelFactory
     */
    ViewModelFactory getViewModelFactory();

    /**
     * 返回要使用的 ViewModel
     */
    VM getViewModel();
}
