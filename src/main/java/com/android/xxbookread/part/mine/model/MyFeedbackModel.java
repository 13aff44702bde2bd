/*
 * Fetches the user's own feedback list by passing the params map to the shared API service, then
 * returns the raw, untyped Observable with no transformer.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MyFeedbackContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @desc 我的反馈
 */
public class MyFeedbackModel extends MyFeedbackContract.Model {

    @Override
    public Observable getMyFeedbackListData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getMyFeedbackListData(params);
    }
}
