package com.android.xxbookread.jobs;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.android.xxbookread.R;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.fragment.MinePageFragment;
import com.android.xxbookread.start.StartSupport;
import com.zsq.library.BottomMenuLayout;

/** What jobs 13-28 share on top of StartSupport: following the app to the screen it opens. */
final class JobsBSupport {

    private JobsBSupport() {
    }

    /** Waits for the activity to open a screen of the given type and starts it as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(Activity from, Class<T> type) throws Exception {
        Intent[] intent = new Intent[1];
        if (!StartSupport.waitFor(() -> (intent[0] = StartSupport.started(from, type)) != null)) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no " + type.getSimpleName());
        }
        return (T) StartSupport.start(intent[0]).get();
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

    /** The data binding of the activity's layout. */
    static <B extends ViewDataBinding> B binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
