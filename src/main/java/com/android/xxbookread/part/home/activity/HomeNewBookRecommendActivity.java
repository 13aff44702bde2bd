/*
 * Lists newly recommended books on the shared list screen, fetching pages through the view model's
 * network config. initView starts the first load, adds a white dp_20 divider between rows and
 * installs an item presenter on the adapter. Both the presenter and onItemClick open the book
 * details screen with the item's id and resource_type.
 */
package com.android.xxbookread.part.home.activity;

import android.support.v7.widget.RecyclerView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.HomeNewBookRecommendBean;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.viewmodel.HomeNewBookRecommendViewModel;
import com.android.xxbookread.widget.base.BaseListActivity;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.recyclerView.itemDecoration.RecyclerViewDivider;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.UIUtils;

@CreateViewModel(HomeNewBookRecommendViewModel.class)
public class HomeNewBookRecommendActivity extends BaseListActivity<HomeNewBookRecommendViewModel, HomeNewBookRecommendBean> {

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return mViewModel.getRefreshRecyclerNetConfig();
    }


    @Override
    public void onItemClick(int position, HomeNewBookRecommendBean item) {
        // This does the same navigation as the presenter installed in initView.
        IntentManager.toBookDetailsTypeActivity(this, item.id, item.resource_type);
    }

    @Override
    protected String getToolbarTitle() {
        return "新书推荐";
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_home_new_book_recommend;
    }

    @Override
    public void initView() {
        super.initView();

        mBinding.recyclerView.firstLoad();

        mBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(this, RecyclerView.VERTICAL, (int) DisplayUtils.getDimension(R.dimen.dp_20), UIUtils.getColor(R.color.white)));

        // The presenter is set on the inherited mAdapter and handles taps by passing id and
        // resource_type to the book details screen, exactly as onItemClick does.
        mAdapter.setItemPresenter(new BaseBindingItemPresenter<HomeNewBookRecommendBean>() {
            @Override
            public void onItemClick(int position, HomeNewBookRecommendBean item) {
                IntentManager.toBookDetailsTypeActivity(HomeNewBookRecommendActivity.this, item.id, item.resource_type);
            }
        });
    }
}
