/*
 * Feeds a ViewPager from a list of fragments handed in through setFragmentArrays; until then
 * getCount is 0 and getItem returns null. The adapter holds the caller's list object itself, and
 * each new list is announced with notifyDataSetChanged.
 */
package org.geometerplus.android.fbreader.core.catalog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class LeftMenuViewPagerAdapapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragmentArrays;

    public LeftMenuViewPagerAdapapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (fragmentArrays != null) {
            return fragmentArrays.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return fragmentArrays != null ? fragmentArrays.size() : 0;
    }

    public void setFragmentArrays(ArrayList<Fragment> fragmentArrays) {
        this.fragmentArrays = fragmentArrays;
        notifyDataSetChanged();
    }
}
