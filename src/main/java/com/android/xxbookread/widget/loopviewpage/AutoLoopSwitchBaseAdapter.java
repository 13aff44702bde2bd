/*
 * Pager adapter for looping banners. With two or more items it reports LOOP_COUNT pages and maps
 * each page to an item by remainder, building a fresh view for every page.
 */
package com.android.xxbookread.widget.loopviewpage;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 循环轮播的适配器：多于一条数据时页数放大，页码对数据条数取余
 */
public abstract class AutoLoopSwitchBaseAdapter extends PagerAdapter {

    /**
     * 循环时的总页数
     */
    static final int LOOP_COUNT = 10000;

    protected abstract int getDataCount();

    protected abstract View getView(int position);

    protected abstract void updateView(View view, int position);

    protected abstract View getEmptyView();

    protected abstract Object getItem(int position);

    /**
     * 页码 position 对应的数据位置
     */
    public int getRealPosition(int position) {
        int count = getDataCount();
        // With 3 items, page 4998 maps to item 0 and page 5000 maps to item 2; with zero items it
        // returns 0, which avoids division by zero.
        return count == 0 ? 0 : position % count;
    }

    @Override
    public int getCount() {
        int count = getDataCount();
        // Zero or one item gives a plain pager with no looping.
        return count > 1 ? LOOP_COUNT : count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = getRealPosition(position);
        // Each page gets a new view from getView, which updateView then fills; destroyItem removes
        // that view again.
        View view = getView(realPosition);
        updateView(view, realPosition);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
