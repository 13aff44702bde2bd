package com.android.xxbookread.jobs;

import android.support.v4.app.Fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.fragment.MinePageFragment;
import com.android.xxbookread.start.StartSupport;
import com.zsq.library.BottomMenuLayout;

/** What jobs 13-28 share on top of StartSupport: the Mine tab. */
final class JobsBSupport {

    private JobsBSupport() {
    }

    /** Opens home's Mine tab (the user is logged in) and returns its fragment. */
    static MinePageFragment mineTab(HomeActivity home) {
        StartSupport.tap(((BottomMenuLayout) home.findViewById(R.id.bbl)).getChildAt(4));
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MinePageFragment) {
                return (MinePageFragment) fragment;
            }
        }
        throw new AssertionError("no Mine tab");
    }
}
