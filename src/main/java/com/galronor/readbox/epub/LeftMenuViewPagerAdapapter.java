/*
 * Supplies a ViewPager with fragments from an array set after construction. Until the array is
 * set, the pager has no pages.
 */
package com.galronor.readbox.epub;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class LeftMenuViewPagerAdapapter extends FragmentPagerAdapter {
    private Fragment[] fragmentArrays;

    public LeftMenuViewPagerAdapapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentArrays != null ? fragmentArrays[position] : null;
    }

    @Override
    public int getCount() {
        return fragmentArrays != null ? fragmentArrays.length : 0;
    }

    public void setFragmentArrays(Fragment[] fragmentArrays) {
        // Notifies so that the pager re-reads getCount after the array changes.
        this.fragmentArrays = fragmentArrays;
        notifyDataSetChanged();
    }
}
