/*
 * Shows the user's notes and underlines in two tabs, opening on the tab named by the "position"
 * intent extra. The two fragments are added in title order and handed to the tab layout, which is
 * then told which page to show.
 */
package com.android.xxbookread.part.home.activity;

import android.support.v4.app.Fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityMineBookNoteBinding;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.part.home.viewmodel.MineBookNoteViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;

import java.util.ArrayList;
import java.util.List;

@CreateViewModel(MineBookNoteViewModel.class)
public class MineBookNoteActivity extends BaseMVVMActivity<MineBookNoteViewModel, ActivityMineBookNoteBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_book_note;
    }

    @Override
    public void initView() {
        super.initView();

        // 初始选中的标签页
        int position = getIntent().getIntExtra("position", 0);

        List<String> titles = new ArrayList<>();

        titles.add("我的笔记");
        titles.add("我的划线");

        List<Fragment> fragments = new ArrayList<>();

        // Notes get argument 1 and underlines get 2, in the same order as the titles above.
        fragments.add(FragmentManager.getMineBookNoteFragment(1));

        fragments.add(FragmentManager.getMineBookScribingFragment(2));

        mBinding.tabLayout.setCustomViewTabLayoutView(this, titles, fragments);

        // This runs after setCustomViewTabLayoutView, so the pages exist. position is 0 ("我的笔记")
        // when the extra is missing and 1 for "我的划线".
        mBinding.tabLayout.setCurrentItem(position);
    }
}
