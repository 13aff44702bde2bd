/*
 * Shows all brands in a two-column grid inset from the screen edges. The base list activity drives
 * loading through the view model's refresh config and inflates item_brand_list for each brand.
 * Tapping a brand opens its details page with that brand's id and name.
 */
package com.android.xxbookread.part.brand.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BrandListBean;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.brand.contract.BrandListContract;
import com.android.xxbookread.part.brand.viewModel.BrandListViewModel;
import com.android.xxbookread.widget.base.BaseListActivity;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.recyclerView.itemDecoration.GridSpacingItemDecoration;
import com.android.xxbookread.widget.utils.DisplayUtils;

@CreateViewModel(BrandListViewModel.class)
public class BrandListActivity extends BaseListActivity<BrandListViewModel, BrandListBean>
        implements BrandListContract.View {

    @Override
    public void onItemClick(int position, BrandListBean brandListBean) {
        // Passes both id and name, so the details page can load the brand and set its toolbar
        // title.
        IntentManager.toBrandDetailsActivity(this, brandListBean.id, brandListBean.name);
    }

    @Override
    protected String getToolbarTitle() {
        return "品牌";
    }

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return mViewModel.getRefreshRecyclerNetConfig();
    }

    @Override
    public void initView() {
        super.initView();
        // Two spans, vertical, not reversed; the matching decoration spaces the two columns.
        mBinding.recyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.getRecyclerView().addItemDecoration(new GridSpacingItemDecoration(2, LinearLayoutManager.VERTICAL, false));

        // The first page is requested here, before the margins below change; the new layout params
        // take effect on the next layout pass.
        mBinding.recyclerView.firstLoad();

        // The cast requires the list's parent layout to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.recyclerView.getLayoutParams();
        // Equal dp_16 margins on the left and right inset the whole grid from the screen edges.
        layoutParams.leftMargin = (int) DisplayUtils.getDimension(R.dimen.dp_16);
        layoutParams.rightMargin = (int) DisplayUtils.getDimension(R.dimen.dp_16);
        mBinding.recyclerView.setLayoutParams(layoutParams);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_brand_list;
    }
}
