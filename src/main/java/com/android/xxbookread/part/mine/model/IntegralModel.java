/*
 * Fetches the points records list by handing the params map to the shared API service, then
 * returns the raw, untyped Observable with no transformer.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.IntegralContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @desc 我的积分
 */
public class IntegralModel extends IntegralContract.Model {

    @Override
    public Observable getScoreListData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getScoreListData(params);
    }
}
