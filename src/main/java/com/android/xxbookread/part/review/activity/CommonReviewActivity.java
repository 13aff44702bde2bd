/*
 * Posts a comment on a feed item through ReviewDetailsViewModel, passing each field as its own
 * argument instead of a map. initView copies four ids from intent extras, and submit forwards them
 * unchanged along with the trimmed text and the share flag. sendReviewDetailsSuccess then closes
 * the screen and posts a ReviewsAddSuccessEvent keyed by feedId.
 */
package com.android.xxbookread.part.review.activity;

import android.text.TextUtils;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityReviewDetailsBinding;
import com.android.xxbookread.event.ReviewsAddSuccessEvent;
import com.android.xxbookread.part.review.contract.ReviewDetailsContract;
import com.android.xxbookread.part.review.viewmodel.ReviewDetailsViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc : 通用发布
 */
@CreateViewModel(ReviewDetailsViewModel.class)
public class CommonReviewActivity extends BaseMVVMActivity<ReviewDetailsViewModel, ActivityReviewDetailsBinding> implements ReviewDetailsContract.View {

    private long feedId;
    private int modelType;
    private long modelId;
    private long reviewsId;

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        feedId = getIntent().getLongExtra("feedId", 0);
        modelType = getIntent().getIntExtra("modelType", 0);
        modelId = getIntent().getLongExtra("modelId", 0);
        // Unlike the book and details screens, a missing reviewsId defaults to 0 here, not -1. It
        // is always passed on, so the view model receives 0 when there is no reply target.
        reviewsId = getIntent().getLongExtra("reviewsId", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_details;
    }

    @Override
    public void onLeftTextClick() {//关闭页面
        finish();
    }

    @Override
    public void onRightTextClick() {//发布
        // Text that is empty after trimming stops the submit with a toast.
        String content = mBinding.etReviewDetails.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入您的评论!");
            return;
        }
        boolean isShare = mBinding.cbReviewDetails.isChecked();
        mViewModel.addCommonReviewDetails(content, isShare, feedId, modelType, modelId, reviewsId);
    }

    @Override
    public void sendReviewDetailsSuccess() {
        finish();
        // Listeners receive feedId, not modelId, as the identifier of the commented item.
        EventBus.getDefault().post(new ReviewsAddSuccessEvent(feedId, mBinding.cbReviewDetails.isChecked()));
    }

}
