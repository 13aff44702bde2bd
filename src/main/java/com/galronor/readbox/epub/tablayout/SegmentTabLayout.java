/*
 * Builds one TextView per title, each given an equal share of the width. The selected state of a
 * tab follows the index in current. A tap first updates the selection, then calls onTabSelect or
 * onTabReselect depending on whether that tab was already current.
 */
package com.galronor.readbox.epub.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galronor.readbox.epub.tablayout.listener.OnTabSelectListener;

/**
 * A row of equal text tabs, one selected; a tap selects a tab and tells the listener.
 */
public class SegmentTabLayout extends LinearLayout {

    private OnTabSelectListener listener;
    private int current;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is checked before setCurrentTab changes current, so a tap on the
                    // already selected tab is reported as a reselect.
                    boolean reselect = position == current;
                    setCurrentTab(position);
                    if (listener == null) return;
                    if (reselect) listener.onTabReselect(position);
                    else listener.onTabSelect(position);
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the old selection if it still exists, else selects the last tab. With current 3
        // and two new titles, min(3, 1) selects tab 1. An empty array gives 0 and no tabs.
        setCurrentTab(Math.min(current, Math.max(titles.length - 1, 0)));
    }

    public void setCurrentTab(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            // Only the matching child is selected. A position outside 0 to childCount-1 leaves
            // every tab unselected.
            getChildAt(i).setSelected(i == position);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
