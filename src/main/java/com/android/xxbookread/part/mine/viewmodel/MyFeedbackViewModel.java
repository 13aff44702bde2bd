/*
 * Returns the model's my-feedback list observable unchanged and unsubscribed, so the caller runs
 * the request and handles results and errors.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MyFeedbackContract;
import com.android.xxbookread.part.mine.model.MyFeedbackModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(MyFeedbackModel.class)
public class MyFeedbackViewModel extends MyFeedbackContract.ViewModel {
    @Override
    public Observable getMyFeedbackListData(Map<String, Object> params) {
        return mModel.getMyFeedbackListData(params);
    }
}
