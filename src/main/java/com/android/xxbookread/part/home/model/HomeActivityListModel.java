/*
 * Supplies the home activity list by passing the caller's parameter map unchanged to the API
 * service's getActivityList call and returning the raw Observable.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.HomeActivityListContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class HomeActivityListModel extends HomeActivityListContract.Model {

    @Override
    public Observable getListData(Map<String, Object> params) {
        // The service is looked up through the RetrofitJsonManager singleton on every call, and no
        // transformer is composed, so callers receive the raw, untyped stream.
        return RetrofitJsonManager.getInstance().getApiService().getActivityList(
                params);
    }
}
