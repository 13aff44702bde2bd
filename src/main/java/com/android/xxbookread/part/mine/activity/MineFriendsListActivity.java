/*
 * Builds a two-tab friends list in which both tabs come from the same FragmentManager factory,
 * told apart only by the int argument. Titles and fragments are paired by index and passed to the
 * binding's tab layout.
 */
package com.android.xxbookread.part.mine.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityMineFriendsListBinding;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.widget.base.BaseCommonActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：我的好友列表
 */
public class MineFriendsListActivity extends BaseCommonActivity<ActivityMineFriendsListBinding> {

    @Override
    public void initView() {
        super.initView();
        List<String> list = new ArrayList<>();
        list.add("关注");
        list.add("粉丝");

        // Argument 1 goes with the first title "关注" and argument 2 with "粉丝". Keep the order
        // matching the title list.
        List fragmentList = new ArrayList<>();
        fragmentList.add(FragmentManager.getMineFriendsListFragment(1));
        fragmentList.add(FragmentManager.getMineFriendsListFragment(2));

        mBinding.tabLayout.setCustomViewTabLayoutView(this, list, fragmentList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_friends_list;
    }
}
