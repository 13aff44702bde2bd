/*
 * Feeds a fixed list of fragments, and optionally one title per fragment, to a ViewPager; the page
 * count follows the fragment list and titles are looked up by the same position.
 */
package com.android.xxbookread.widget.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment 页面的 ViewPager 适配器，可带标题
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    /**
     * Without titles, getPageTitle returns null for every page.
     */
    public BaseFragmentAdapter(FragmentManager fm, List fragments) {
        this(fm, null, fragments);
    }

    @SuppressWarnings("unchecked")
    public BaseFragmentAdapter(FragmentManager fm, List<String> titles, List fragments) {
        super(fm);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given, the list must be at least as long as the fragment list.
        return mTitles == null ? null : mTitles.get(position);
    }
}
