/*
 * Screen for asking a question about a book. It takes a HashMap from the intent extra "map" and
 * adds the trimmed text under "content". It then submits the map via
 * ReviewDetailsViewModel.addBookQuestion. Once the ViewModel reports success, it toasts, closes
 * and posts the map as a BookAddQuestionEvent.
 */
package com.android.xxbookread.part.read.activity;

import android.text.TextUtils;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityBookAddQuestionBinding;
import com.android.xxbookread.event.BookAddQuestionEvent;
import com.android.xxbookread.part.review.contract.ReviewDetailsContract;
import com.android.xxbookread.part.review.viewmodel.ReviewDetailsViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(ReviewDetailsViewModel.class)
public class BookAddQuestionActivity extends BaseMVVMActivity<ReviewDetailsViewModel, ActivityBookAddQuestionBinding>
        implements ReviewDetailsContract.View {

    private HashMap<String, Object> map;

    @Override
    public void initView() {
        super.initView();
        map = (HashMap<String, Object>) getIntent().getSerializableExtra("map");
        mBinding.setView(this);
    }

    @Override
    public void onLeftTextClick() {
        finish();
    }

    @Override
    public void onRightTextClick() {
        String questionContent = mBinding.etReviewDetails.getText().toString().trim();
        // Input made only of whitespace is trimmed to empty, so it is rejected here and nothing is
        // sent.
        if (TextUtils.isEmpty(questionContent)) {
            ToastUtils.showShort("请输入您的疑问!");
            return;
        }
        map.put("content", questionContent);
        mViewModel.addBookQuestion(map);
    }

    @Override
    public void sendReviewDetailsSuccess() {
        ToastUtils.showShort("提交成功");
        finish();
        // "type" is added only after the submit has succeeded, just before the event is posted, so
        // subscribers receive it with the content.
        map.put("type", 3);
        EventBus.getDefault().post(new BookAddQuestionEvent(map));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_book_add_question;
    }
}
