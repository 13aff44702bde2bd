/*
 * Fetches the feedback list by passing the params map to the shared API service, then returns the
 * raw, untyped Observable with no transformer.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MineFeedbackContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class MineFeedbackModel extends MineFeedbackContract.Model {

    @Override
    public Observable getFeedbackListData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getFeedbackListData(params);
    }
}
