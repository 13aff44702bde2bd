/*
 * Submits a comment, or a reply to another comment, for the item with the given id through
 * ReviewDetailsViewModel.getSendReviewDetails. Content, share flag, id and reply target are passed
 * as arguments. The left toolbar text discards the input by finishing. On the contract's success
 * callback the screen finishes and posts a ReviewsAddSuccessEvent so other screens can react.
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
 * @desc : 评论详情
 */
@CreateViewModel(ReviewDetailsViewModel.class)
public class ReviewDetailsActivity extends BaseMVVMActivity<ReviewDetailsViewModel, ActivityReviewDetailsBinding> implements ReviewDetailsContract.View {

    private long id;
    private long reviewsId;//被回复的评论，-1 表示无

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        id = getIntent().getLongExtra("id", 0);
        // The -1 default is forwarded as is; unlike BookReviewActivity there is no check here, so
        // the view model itself receives -1 when there is no reply target.
        reviewsId = getIntent().getLongExtra("reviewsId", -1);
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
        // Whitespace-only input trims to empty and is rejected with a toast.
        String content = mBinding.etReviewDetails.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入您的评论!");
            return;
        }
        boolean isShare = mBinding.cbReviewDetails.isChecked();
        mViewModel.getSendReviewDetails(content, isShare, id, reviewsId);
    }

    @Override
    public void sendReviewDetailsSuccess() {
        finish();
        // The event carries id and the checkbox state read at success time.
        EventBus.getDefault().post(new ReviewsAddSuccessEvent(id, mBinding.cbReviewDetails.isChecked()));
    }

}
