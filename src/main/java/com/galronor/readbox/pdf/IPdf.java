package com.galronor.readbox.pdf;

import android.view.View;

import com.galronor.readbox.ResourceConfig;

/**
 * Contract between the reader and the code that supplies its menu buttons. Each menu entry is
 * identified by a MenuFunction value.
 */
public interface IPdf {

    /**
     * 注册各自的功能   并且接管相关的事件
     * @param menuFunction 当前的功能类型
     * @param onClickListener　点击事件
     */
    View registerFunction(MenuFunction menuFunction , View.OnClickListener onClickListener);

    void setFunctionSelected(View view,boolean selected);

    ResourceConfig getResourceConfig();


}
