/*
 * Three click callbacks for a toolbar's left image, right image and right text, each passing a
 * tag.
 */
package com.android.xxbookread.widget.interfaces;

import android.view.View;

/**
 * ToolsBarLayout 的点击
 */
public interface ToolsBarLayoutClickListener {

    void leftImageClick(View view, Object tag);

    void rightImageClick(View view, Object tag);

    void rightTextClick(View view, Object tag);
}
