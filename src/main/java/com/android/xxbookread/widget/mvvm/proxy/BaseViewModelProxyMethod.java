package com.android.xxbookread.widget.mvvm.proxy;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;

/**
 * Lifecycle callbacks for a view-model proxy; savedInstanceState is null on first creation.
 */
public interface BaseViewModelProxyMethod<V extends BaseMVVMView> {

    /**
     * 初始化 ViewModel
     */
    void onCreateViewModel(@Nullable Bundle savedInstanceState);


    /**
     * 绑定 View
     */
    void onAttachView(V view);


    /**
     * 解绑 View
     */
    void onDetachView();


    /**
     * 释放 ViewModel 资源
     */
    void onDestroyViewModel();

    /**
     * 保存 参数到 outState
     */
    void onSaveInstanceState(Bundle outState);

}
