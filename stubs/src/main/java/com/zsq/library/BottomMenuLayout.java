// Stands in for com.zsq.library's BottomMenuLayout (a bottom-navigation bar, origin unknown, not
// served by any registry): a horizontal row of BottomMenuItem tabs tied to a ViewPager. Selecting a
// tab selects it and shows its page; swiping the pager selects the tab. With setPageSelectCallback
// (true) a tapped tab is not selected by itself: the BottomMenuOnPageChangeListener is told and
// decides (through setPagePositionSelected).
package com.zsq.library;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuLayout extends LinearLayout {
    private final List<BottomMenuItem> items = new ArrayList<>();
    private ViewPager viewPager;
    private BottomMenuOnPageChangeListener listener;
    private boolean pageSelectCallback;
    private int currentItem;

    public interface BottomMenuOnPageChangeListener {
        void onPageSelected(BottomMenuItem menuItem, int previousPosition, int currentPosition);
    }

    public BottomMenuLayout(Context context) {
        super(context);
    }

    public BottomMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomMenuItem) {
                final int position = items.size();
                items.add((BottomMenuItem) child);
                child.setOnClickListener(v -> onItemClick(position));
            }
        }
        select(currentItem);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setPageSelectCallback(boolean pageSelectCallback) {
        this.pageSelectCallback = pageSelectCallback;
    }

    public void setBottomMenuOnPageChangeListener(BottomMenuOnPageChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        setPagePositionSelected(position);
    }

    /** Selects the tab at position and shows its page. */
    public void setPagePositionSelected(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        select(position);
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, false);
        }
    }

    public void setUnread(int position, int count) {
        if (position >= 0 && position < items.size()) {
            items.get(position).setUnread(count);
        }
    }

    private void onItemClick(int position) {
        if (pageSelectCallback && listener != null) {
            listener.onPageSelected(items.get(position), currentItem, position);
        } else {
            setPagePositionSelected(position);
        }
    }

    private void select(int position) {
        currentItem = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
    }
}
