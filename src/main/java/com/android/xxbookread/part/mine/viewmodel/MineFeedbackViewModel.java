/*
 * Returns the model's feedback-list observable unchanged and unsubscribed, so the caller decides
 * when the request runs and handles its results and errors.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MineFeedbackContract;
import com.android.xxbookread.part.mine.model.MineFeedbackModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(MineFeedbackModel.class)
public class MineFeedbackViewModel extends MineFeedbackContract.ViewModel {
    @Override
    public Observable getFeedbackListData(Map<String, Object> params) {
        return mModel.getFeedbackListData(params);
    }
}
