/*
 * Shows two tabbed lists, "限免" and "优惠", each a fragment from
 * FragmentManager.getLimitedConcessionListFragment. The titles and fragments are built as two
 * parallel lists and handed to the tab layout together.
 */
package com.android.xxbookread.part.home.activity;

import android.support.v4.app.Fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityLimitedConcessionBinding;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.part.home.viewmodel.LimitedConcessionViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(LimitedConcessionViewModel.class)
public class LimitedConcessionActivity extends BaseMVVMActivity<LimitedConcessionViewModel, ActivityLimitedConcessionBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_limited_concession;
    }

    @Override
    public void initView() {
        super.initView();

        List<String> titles = new ArrayList<>();

        titles.add("限免");
        titles.add("优惠");

        List<Fragment> fragments = new ArrayList<>();

        // The first tab gets argument 2 and the second gets 1. The order of these adds has to
        // follow the order of the titles above.
        fragments.add(FragmentManager.getLimitedConcessionListFragment(2));

        fragments.add(FragmentManager.getLimitedConcessionListFragment(1));

        mBinding.tabLayout.setCustomViewTabLayoutView(this, titles, fragments);
    }
}
