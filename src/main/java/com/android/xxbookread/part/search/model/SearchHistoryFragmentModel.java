/*
 * Sends the two server calls that delete search history, either all entries or one entry by id.
 * Each call takes the shared Retrofit API service and applies the common HTTP transformer, then
 * returns the Observable for the view model to subscribe to.
 */
package com.android.xxbookread.part.search.model;

import com.android.xxbookread.part.search.contract.SearchHistoryFragmentContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

public class SearchHistoryFragmentModel extends SearchHistoryFragmentContract.Model {
    @Override
    public Observable<Object> clearHistory() {
        return RetrofitJsonManager.getInstance().getApiService().clearHistory()
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<Object> clearHistoryForId(String id) {
        return RetrofitJsonManager.getInstance().getApiService().clearHistoryForId(id)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
