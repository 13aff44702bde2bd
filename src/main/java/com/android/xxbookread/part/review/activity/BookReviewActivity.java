/*
 * Lets the user write a comment on a book entry and submit it through ReviewDetailsViewModel.
 * initView reads the target id and an optional replied-to comment id from the intent. The right
 * toolbar text packs the editor text and the share checkbox into a request map for the view model.
 * The contract callback sendReviewDetailsSuccess closes the screen and posts a
 * ReviewsAddSuccessEvent over EventBus.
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
 * @desc : 书籍发布评论
 */
@CreateViewModel(ReviewDetailsViewModel.class)
public class BookReviewActivity extends BaseMVVMActivity<ReviewDetailsViewModel, ActivityReviewDetailsBinding> implements ReviewDetailsContract.View {

    private long id;
    private long reviewsId;//被回复的评论，-1 表示无

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        // When extras are missing, id falls back to 0 and reviewsId to -1, so a plain comment with
        // no reply target is the default.
        id = getIntent().getLongExtra("id", 0);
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
        // Trimming first means input of only spaces counts as empty, so the toast shows and
        // nothing is posted.
        String content = mBinding.etReviewDetails.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入您的评论!");
            return;
        }
        boolean isShare = mBinding.cbReviewDetails.isChecked();
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("sharefeed", isShare);
        map.put("scribing_id", id);
        // The reply key is added only when a target came in; with the default -1 the map holds
        // just content, sharefeed and scribing_id.
        if (reviewsId != -1) {
            map.put("tocomment", reviewsId);
        }
        mViewModel.addBookCommonReviewDetails(map);
    }

    @Override
    public void sendReviewDetailsSuccess() {
        finish();
        // The share flag is read from the checkbox again here, so listeners get its state at the
        // moment of success.
        EventBus.getDefault().post(new ReviewsAddSuccessEvent(id, mBinding.cbReviewDetails.isChecked()));
    }

}
