// Stands in for com.zsq.library's BottomMenuLayout (a bottom-navigation bar, origin unknown, not
// served by any registry): a horizontal row of BottomMenuItem tabs tied to a ViewPager. Selecting a
// tab selects it and shows its page; swiping the pager selects the tab. With setPageSelectCallback
// (true) a tapped tab is not selected by itself: the BottomMenuOnPageChangeListener is told and
// decides (through setPagePositionSelected). The tabs are the layout's BottomMenuItem children; a
// bar given none gets one text tab per pager page, titled by the pager adapter (else numbered).
package com.zsq.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
                addItem((BottomMenuItem) child);
            }
        }
        select(currentItem);
    }

    private void addItem(BottomMenuItem item) {
        final int position = items.size();
        items.add(item);
        item.setOnClickListener(v -> onItemClick(position));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (items.isEmpty() && adapter != null) {
            int[][] states = {{android.R.attr.state_selected}, {}};
            ColorStateList colors = new ColorStateList(states, new int[]{0xfffd882b, 0xff666666});
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                TextView text = new TextView(getContext());
                text.setText(title != null ? title : String.valueOf(i + 1));
                text.setTextColor(colors);
                text.setGravity(Gravity.CENTER);
                text.setPadding(0, padding, 0, padding);
                BottomMenuItem item = new BottomMenuItem(getContext());
                item.addView(text, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                addItem(item);
            }
            select(currentItem);
        }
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
