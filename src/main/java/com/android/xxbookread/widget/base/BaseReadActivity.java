/*
 * Reading screens set a plain, unbound layout as content, then run initView, initData, initEvent
 * and registerEvent in order, looking up their views by id.
 */
package com.android.xxbookread.widget.base;

import android.os.Bundle;

/**
 * 阅读相关页面的基类：布局不走 DataBinding，子类用 findViewById 取控件
 */
public abstract class BaseReadActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        initData();
        initEvent();
        registerEvent();
    }
}
