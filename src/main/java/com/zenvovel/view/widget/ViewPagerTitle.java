/*
 * initData builds one TextView per title, each with zero width and weight 1 so the titles share
 * the row equally, and keeps currentIndex in step with the pager through a page change listener.
 * select recolours every title and invalidates, and onDraw then paints the bar under the child at
 * currentIndex. setWillNotDraw(false) is what lets this LinearLayout's onDraw run at all.
 */
package com.zenvovel.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of page titles over a ViewPager, one equal share each. The current page's title is
 * selected, dark and underlined; tapping a title shows its page.
 */
public class ViewPagerTitle extends LinearLayout {
    private static final int SELECTED_COLOR = 0xff333333;
    private static final int NORMAL_COLOR = 0xff999999;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the underlined title; it is 0 before initData runs.
     */
    private int currentIndex;

    public ViewPagerTitle(Context context) {
        this(context, null);
    }

    public ViewPagerTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(0xfffd882b);
    }

    public void initData(String[] titles, final ViewPager viewPager, int defaultIndex) {
        // Earlier titles are cleared first, so calling this again replaces the row instead of
        // adding to it.
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.length; i++) {
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(15);
            title.setGravity(Gravity.CENTER);
            // 10dp of vertical padding converted to pixels, e.g. 30 px at density 3.
            title.setPadding(0, (int) (10 * density), 0, (int) (10 * density));
            final int index = i;
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only changes the page; the page change listener then calls select, so the
                    // highlight follows every way the page can change.
                    viewPager.setCurrentItem(index);
                }
            });
            // Zero width with weight 1 splits the row evenly, e.g. two titles in a 1080 px row get
            // 540 px each.
            addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // setCurrentItem does not fire onPageSelected when the pager is already on that page, so
        // select is called directly to mark the default.
        viewPager.setCurrentItem(defaultIndex);
        select(defaultIndex);
    }

    private void select(int index) {
        currentIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = (TextView) getChildAt(i);
            title.setSelected(i == index);
            title.setTextColor(i == index ? SELECTED_COLOR : NORMAL_COLOR);
        }
        // Redraws so onDraw moves the bar to the new title.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View title = getChildAt(currentIndex);
        // Null when no child exists at currentIndex, e.g. before initData, and then no bar is
        // drawn.
        if (title == null) {
            return;
        }
        // A 2dp bar on the bottom edge, inset by a quarter of the title's width on each side so it
        // covers the middle half: a 200 px title gets a bar from 50 to 150 px across it.
        float height = 2 * getResources().getDisplayMetrics().density;
        float inset = title.getWidth() / 4f;
        canvas.drawRect(title.getLeft() + inset, getHeight() - height, title.getRight() - inset, getHeight(), indicatorPaint);
    }
}
