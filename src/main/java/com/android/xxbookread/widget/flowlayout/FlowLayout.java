/*
 * Thin subclass of the library's tag layout. All layout and tag handling is inherited unchanged,
 * and only the two constructors pass through.
 */
package com.android.xxbookread.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 流式布局：子 View 从左到右排列，一行放不下时换行
 * 排版与标签都用 com.zhy.view.flowlayout 的；这个名字是本项目标签适配器和点击回调所收的 parent 类型
 */
public class FlowLayout extends com.zhy.view.flowlayout.TagFlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
