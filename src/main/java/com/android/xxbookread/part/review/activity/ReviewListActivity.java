/*
 * Shows a review list in a recycler view whose rows use item_review_list, with one
 * head_review_list header at the top. ReviewListViewModel is attached by annotation; this class
 * only builds the adapter and hands it to the list.
 */
package com.android.xxbookread.part.review.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityReviewListBinding;
import com.android.xxbookread.part.review.viewmodel.ReviewListViewModel;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;

/**
 * 评论列表
 */
@CreateViewModel(ReviewListViewModel.class)
public class ReviewListActivity extends BaseMVVMActivity<ReviewListViewModel, ActivityReviewListBinding> {

    @Override
    public void initView() {
        super.initView();
        // Passing false for both flags turns off refresh and load-more on this list.
        mBinding.recyclerView.setRefreshLoaderMore(false, false);
        // The adapter is created with null as its data argument, so it starts with no rows.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_review_list);
        // The header is registered before setAdapter, so it is in place when the list is first
        // bound.
        adapter.addSingleHeaderConfig(1111, R.layout.head_review_list, null);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_list;
    }

}
