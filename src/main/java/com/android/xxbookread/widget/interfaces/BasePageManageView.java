/*
 * Page contract on top of BaseMVVMView for switching between the loading, content, error-with-code
 * and empty states.
 */
package com.android.xxbookread.widget.interfaces;

import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;

/**
 * 带整页状态(加载中、内容、出错、空)的页面
 */
public interface BasePageManageView<T> extends BaseMVVMView {

    void showLoading(String message);

    void showContent(T data);

    void showError(String message, int code);

    void showEmpty(String message);
}
