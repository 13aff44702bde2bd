/*
 * Shows the "guess you like" books on the shared list screen, with requests and paging set by
 * HomeBookLikeListViewModel. initView starts the first load and separates rows with a white
 * vertical divider, dp_20 thick.
 */
package com.android.xxbookread.part.home.activity;

import android.support.v7.widget.RecyclerView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.HomeLikeBean;
import com.android.xxbookread.part.home.viewmodel.HomeBookLikeListViewModel;
import com.android.xxbookread.widget.base.BaseListActivity;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.recyclerView.itemDecoration.RecyclerViewDivider;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.UIUtils;

@CreateViewModel(HomeBookLikeListViewModel.class)
public class HomeBookLikeActivity extends BaseListActivity<HomeBookLikeListViewModel, HomeLikeBean> {

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return mViewModel.getRefreshRecyclerNetConfig();
    }

    @Override
    public void onItemClick(int position, HomeLikeBean item) {

    }

    @Override
    protected String getToolbarTitle() {
        return "猜你喜欢";
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_home_more_book;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.recyclerView.firstLoad();
        // The divider thickness is the dp_20 dimension cast to whole pixels, so a fractional value
        // such as 52.5 becomes 52.
        mBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(this, RecyclerView.VERTICAL, (int) DisplayUtils.getDimension(R.dimen.dp_20), UIUtils.getColor(R.color.white)));

    }
}
