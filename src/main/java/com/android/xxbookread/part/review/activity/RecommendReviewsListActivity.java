/*
 * Declares a list screen on top of BaseListActivity, with a fixed toolbar title and
 * RecommendReviewsListViewModel attached by annotation. The class sets no network config or item
 * layout of its own (null and 0), and it ignores row taps.
 */
package com.android.xxbookread.part.review.activity;

import com.android.xxbookread.part.review.viewmodel.RecommendReviewsListViewModel;
import com.android.xxbookread.widget.base.BaseListActivity;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

/**
 * @desc : 列表评论
 */
@CreateViewModel(RecommendReviewsListViewModel.class)
public class RecommendReviewsListActivity extends BaseListActivity {

    @Override
    protected String getToolbarTitle() {
        return "推荐评论";
    }

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return null;
    }

    @Override
    protected int getItemLayout() {
        return 0;
    }

    @Override
    public void onItemClick(int position, Object object) {
    }
}
