/*
 * Lists recommended activities on the shared list screen, using its view model's network config,
 * and loads the first page in initView. Tapping an item opens either an in-app news detail or a
 * web page, depending on the item's jump status.
 */
package com.android.xxbookread.part.home.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.HomeActivityListBean;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.viewmodel.HomeActivityListViewModel;
import com.android.xxbookread.widget.base.BaseListActivity;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

@CreateViewModel(HomeActivityListViewModel.class)
public class HomeActivityListActivity extends BaseListActivity<HomeActivityListViewModel, HomeActivityListBean> {

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return mViewModel.getRefreshRecyclerNetConfig();
    }

    @Override
    public void onItemClick(int position, HomeActivityListBean item) {
        // A jump_status of 0 opens the news detail by item id; any other value, not just 1, opens
        // jump_link in the web view.
        if (item.spread.jump.jump_status == 0) {
            // 需先判断活动的跳转
            IntentManager.toNewsDetailsActivity(this, item.id);
        } else {
            IntentManager.toBaseWebViewActivity(this, item.spread.jump.jump_link);
        }
    }

    @Override
    protected String getToolbarTitle() {
        return "活动推荐";
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_home_activity_list;
    }

    @Override
    public void initView() {
        super.initView();
        // The first request starts as soon as the base view setup has run.
        mBinding.recyclerView.firstLoad();
    }
}
