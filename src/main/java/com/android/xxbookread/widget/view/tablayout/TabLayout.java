/*
 * Plain subclass of the design library TabLayout that adds no behaviour. Each constructor passes
 * straight to the matching superclass constructor, so the class can be declared in XML.
 */
package com.android.xxbookread.widget.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 项目自己的 TabLayout，行为同 design 库的 TabLayout(Tab、OnTabSelectedListener 沿用其内部类型)
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
