/*
 * Builds a two-tab screen that pairs tab titles with the follow and fans fragments from
 * FragmentManager and hands both lists to the binding's tab layout. The toolbar gets the black
 * back icon. The tab layout matches titles to fragments by position, so the two lists must be kept
 * in the same order and length.
 */
package com.android.xxbookread.part.mine.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityMineConcernBinding;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.part.mine.viewmodel.MineConcernViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.ToolbarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：个人关注和粉丝
 */
@CreateViewModel({MineConcernViewModel.class})
public class MineConcernActivity extends BaseMVVMActivity<MineConcernViewModel, ActivityMineConcernBinding> {

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.initToolBarByIcon(mBinding.toolbar, this, R.mipmap.nav_bar_back_black);
        // Titles are matched to fragments by index. Index 0 "关注" pairs with the follow fragment
        // and index 1 "粉丝" with the fans fragment. Adding a tab means adding to both lists at the
        // same position.
        List<String> list = new ArrayList<>();
        list.add("关注");
        list.add("粉丝");

        List fragmentList = new ArrayList<>();
        fragmentList.add(FragmentManager.getMineConcernFollowFragment());
        fragmentList.add(FragmentManager.getMineConcernFansFragment());

        mBinding.tabLayout.setCustomViewTabLayoutView(this, list, fragmentList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_concern;
    }
}
