/*
 * Collects a comment on a resource of a given type and submits it as a map through
 * ReviewDetailsViewModel. initView copies seven intent extras into fields and fills the editor
 * with any passed content, so the screen can open with existing text. On submit the editor text,
 * share flag and resource ids go into the map. sendReviewDetailsSuccess then closes the screen and
 * posts a ReviewsAddSuccessEvent keyed by feedId.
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

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc : 资源评论
 */
@CreateViewModel(ReviewDetailsViewModel.class)
public class ResourcesReviewActivity extends BaseMVVMActivity<ReviewDetailsViewModel, ActivityReviewDetailsBinding> implements ReviewDetailsContract.View {

    private long feedId;
    private long id;//资源ID
    private long reviewsId;
    private int bookType;//资源类型
    private long comment_id;//评论ID
    private String content;//预填的评论内容
    private String orderNo;//订单号

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        feedId = getIntent().getLongExtra("feedId", 0);
        id = getIntent().getLongExtra("id", 0);
        reviewsId = getIntent().getLongExtra("reviewsId", 0);
        bookType = getIntent().getIntExtra("bookType", 0);
        comment_id = getIntent().getLongExtra("comment_id", 0);
        content = getIntent().getStringExtra("content");
        orderNo = getIntent().getStringExtra("orderNo");
        // When no content extra was passed, getStringExtra yields null and the editor starts
        // empty.
        mBinding.etReviewDetails.setText(content);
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
    public void onRightTextClick() {//发布评论
        // This local hides the content field, so the passed-in text only seeds the editor; what is
        // sent is whatever the editor holds at submit time.
        String content = mBinding.etReviewDetails.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入您的评论!");
            return;
        }
        // Unlike the book screen, sharefeed is sent here as the integer 1 or 0 rather than a
        // boolean.
        int isShare = mBinding.cbReviewDetails.isChecked() ? 1 : 0;
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("content", content);
        map.put("sharefeed", isShare);
        map.put("resource_id", id);
        map.put("resource_type", bookType);
        // comment_id is always included, and it is 0 when the extra was missing.
        map.put("comment_id", comment_id);
        // order_no is added only for a non-null, non-empty order number; otherwise the key is left
        // out of the map.
        if (!TextUtils.isEmpty(orderNo)) {
            map.put("order_no", orderNo);
        }
        mViewModel.addResourcesReviewDetails(map);
    }

    @Override
    public void sendReviewDetailsSuccess() {
        finish();
        EventBus.getDefault().post(new ReviewsAddSuccessEvent(feedId, mBinding.cbReviewDetails.isChecked()));
    }

}
