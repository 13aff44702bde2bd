/*
 * Shows a followed-users list in a vertical RecyclerView, filled once in initView from a list that
 * MineConcernFollowBean builds itself, not from a network call. The fragment is also the item
 * presenter, so a tap on a row reaches onItemClick, which only shows that entry's name in a toast.
 */
package com.android.xxbookread.part.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineConcernFollowBean;
import com.android.xxbookread.databinding.FragmentMineConcernFollowBinding;
import com.android.xxbookread.part.mine.viewmodel.MineConcernFollowViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.utils.ToastUtils;

@CreateViewModel(MineConcernFollowViewModel.class)
public class MineConcernFollowFragment extends BaseMVVMFragment<MineConcernFollowViewModel, FragmentMineConcernFollowBinding> implements BaseBindingItemPresenter<MineConcernFollowBean>{
    private SingleTypeBindingAdapter adapter;

    @Override
    public void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The data comes from a static bean method when the view is created and is never refreshed
        // afterwards.
        adapter = new SingleTypeBindingAdapter(mActivity, MineConcernFollowBean.getMineConcernFollowDataList(),R.layout.item_mine_concern_follow);
        // Without this presenter, row taps would never reach onItemClick.
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onItemClick(int position, MineConcernFollowBean item) {
        ToastUtils.showShort(item.name);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_concern_follow;
    }
}
