/*
 * Feedback entry screen. The left toolbar text closes it, and the right text submits the typed
 * text through the view model. On success, `returnSubmissionMyFeedbackData` shows the server's
 * message and closes the screen.
 */
package com.android.xxbookread.part.mine.activity;

import android.text.TextUtils;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityMyWantFeedbackBinding;
import com.android.xxbookread.part.mine.contract.MyWantFeedbackContract;
import com.android.xxbookread.part.mine.viewmodel.MyWantFeedbackViewModel;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.ToastUtils;

@CreateViewModel(MyWantFeedbackViewModel.class)
public class MyWantFeedbackActivity extends BaseMVVMActivity<MyWantFeedbackViewModel, ActivityMyWantFeedbackBinding> implements MyWantFeedbackContract.View {
    @Override
    public void initView() {
        super.initView();
        // The binding's view is the activity, so the toolbar clicks reach the handlers below.
        mBinding.setView(this);
    }

    @Override
    public void onLeftTextClick() {
        finish();
    }

    @Override
    public void onRightTextClick() {
        String content = mBinding.etFeedback.getText().toString();
        // `TextUtils.isEmpty` catches only zero-length text, so whitespace-only feedback is still
        // submitted.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("意见反馈不能为空");
            return;
        }

        //请求网络
        mViewModel.submissionMyFeedbackData(content);
    }

    /**
     * 返回提交成功
     */
    @Override
    public void returnSubmissionMyFeedbackData(BaseRequestData<Object> data) {
        // Shows the message returned by the server, then closes the screen.
        ToastUtils.showShort(data.msg);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_want_feedback;
    }
}
