/*
 * Tag layout whose click listener is handed this view as the parent, instead of the library's
 * FlowLayout type.
 */
package com.android.xxbookread.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 由 TagAdapter 填充标签的流式布局，标签可点击
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        // The listener must be non-null. The lambda captures it and returns its result to the
        // library.
        super.setOnTagClickListener((view, position, parent) -> listener.onTagClick(view, position, this));
    }
}
