/*
 * Shows the user's book lists in two tabs, those created ("我创建的") and those liked ("我喜欢的"), each
 * backed by its own fragment. The titles list and the fragments list are filled in the same order
 * and passed to the tab layout together.
 */
package com.android.xxbookread.part.home.activity;

import android.support.v4.app.Fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityMineBookListBinding;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.part.home.viewmodel.MineBookListViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(MineBookListViewModel.class)
public class MineBookListActivity extends BaseMVVMActivity<MineBookListViewModel, ActivityMineBookListBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_book_list;
    }

    @Override
    public void initView() {
        super.initView();

        List<String> titles = new ArrayList<>();

        titles.add("我创建的");
        titles.add("我喜欢的");

        List<Fragment> fragments = new ArrayList<>();

        // The created tab gets argument 1 and the liked tab gets 2, matching the title order
        // above.
        fragments.add(FragmentManager.getMineBookCreatedFragment(1));

        fragments.add(FragmentManager.getMineBookLikeFragment(2));

        mBinding.tabLayout.setCustomViewTabLayoutView(this, titles, fragments);
    }
}
