/*
 * Frame container that casts a 4dp shadow through the view elevation, set once at construction.
 */
package com.android.xxbookread.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 给子 View 加阴影的容器：用 elevation 画阴影
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 4dp to pixels, for example 12px at density 3.0.
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
