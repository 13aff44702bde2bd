/*
 * Hosts one square-list fragment from FragmentManager.getSquarePageListFragment(0, 1) inside this
 * screen's layout and holds no other logic.
 */
package com.android.xxbookread.part.mine.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityMineSquareBinding;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.part.home.fragment.SquarePageListFragment;
import com.android.xxbookread.widget.base.BaseCommonActivity;

public class MineSquareActivity extends BaseCommonActivity<ActivityMineSquareBinding> {



    @Override
    public void initView() {
        super.initView();
        SquarePageListFragment squarePageListFragment = FragmentManager.getSquarePageListFragment(0,1);

        // replace leaves fl_content holding only this fragment, so the layout must define that id.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, squarePageListFragment).commit();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_square;
    }
}
