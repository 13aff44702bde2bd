/*
 * Submits a feedback text and reports the full BaseRequestData response to the view. If the
 * request fails, the server's error message is shown as a toast.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MyWantFeedbackContract;
import com.android.xxbookread.part.mine.model.MyWantFeedbackModel;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;

@CreateModel(MyWantFeedbackModel.class)
public class MyWantFeedbackViewModel extends MyWantFeedbackContract.ViewModel {
    @Override
    public void submissionMyFeedbackData(String content) {
        // The content string is handed to the model unchanged; empty text is not rejected here.
        mModel.submissionMyFeedbackData(content).subscribe(new ProgressObserver<BaseRequestData<Object>>(true, this) {
            @Override
            public void _onNext(BaseRequestData<Object> objectBaseRequestData) {
                mView.returnSubmissionMyFeedbackData(objectBaseRequestData);
            }

            @Override
            public void _onError(String msg, int code) {
                // Base error handling runs first, then the message is shown as a toast.
                super._onError(msg, code);
                ToastUtils.showShort(msg);
            }
        });
    }
}
