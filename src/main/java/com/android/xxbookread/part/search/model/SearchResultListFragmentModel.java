/*
 * Forwards a search, given as a map of request parameters, to the shared Retrofit API service.
 */
package com.android.xxbookread.part.search.model;

import com.android.xxbookread.part.search.contract.SearchResultListFragmentContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class SearchResultListFragmentModel extends SearchResultListFragmentContract.Model {

    @Override
    public Observable search(Map<String, Object> map) {
        // Unlike the other search models, this one returns the service's Observable without
        // composing RxJavaHttpManager.applyTransformer.
        return RetrofitJsonManager.getInstance().getApiService().search(map);
    }
}
