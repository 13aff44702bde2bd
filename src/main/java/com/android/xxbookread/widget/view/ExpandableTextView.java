/*
 * Keeps an expanded flag that each click flips. When the flag is set, the line limit becomes
 * Integer.MAX_VALUE; when it is cleared, the limit returns to COLLAPSED_LINES.
 */
package com.android.xxbookread.widget.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 点击展开/收起的长文本：收起时最多显示 3 行
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;
    private boolean isExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        // Setting its own click listener makes the view clickable, and a listener set later by a
        // caller replaces this toggle.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                isExpanded = !isExpanded;
                setMaxLines(isExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            }
        });
    }
}
