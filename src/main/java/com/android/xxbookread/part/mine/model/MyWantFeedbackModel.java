/*
 * Submits one piece of feedback text to the server through the shared API service from the
 * RetrofitJsonManager singleton.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MyWantFeedbackContract;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

public class MyWantFeedbackModel extends MyWantFeedbackContract.Model {

    @Override
    public Observable<BaseRequestData<Object>> submissionMyFeedbackData(String feedbackContent) {
        return RetrofitJsonManager.getInstance().getApiService().submissionMyFeedbackData(feedbackContent)
                .compose(RxSchedulersHelper.applyIoTransformer());
    }
}
