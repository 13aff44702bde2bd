/*
 * Fetches the read-show data by passing the caller's parameter map to the API service.
 */
package com.android.xxbookread.part.read.model;

import com.android.xxbookread.part.read.contract.ReadContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class ReadModel extends ReadContract.Model {
    @Override
    public Observable getReadShow(Map<String, Object> map) {
        // No transformer is composed, so callers receive the raw service observable.
        return RetrofitJsonManager.getInstance().getApiService().getReadShow(map);
    }
}
