/*
 * Supplies the new-book recommendation list by passing the caller's parameter map unchanged to
 * getNewBookRecommendList and returning the raw, untransformed Observable.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.HomeNewBookRecommendContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class HomeNewBookRecommendModel extends HomeNewBookRecommendContract.Model {

    @Override
    public Observable getListData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getNewBookRecommendList(params);
    }
}
