/*
 * Ties the fans-page layout to MineConcernFansViewModel through the base MVVM fragment. Its three
 * init hooks are empty, so this screen loads no data and wires no events of its own.
 */
package com.android.xxbookread.part.mine.fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.FragmentMineConcernFansBinding;
import com.android.xxbookread.part.mine.viewmodel.MineConcernFansViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;

@CreateViewModel(MineConcernFansViewModel.class)
public class MineConcernFansFragment extends BaseMVVMFragment<MineConcernFansViewModel,FragmentMineConcernFansBinding>{
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_concern_fans;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
