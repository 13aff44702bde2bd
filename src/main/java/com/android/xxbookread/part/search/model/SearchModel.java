/*
 * Fetches the hot-search and history data for the search screen from the shared Retrofit API
 * service. The request passes through the common HTTP transformer before the view model subscribes
 * to it.
 */
package com.android.xxbookread.part.search.model;

import com.android.xxbookread.bean.SearchHotHistoryBean;
import com.android.xxbookread.part.search.contract.SearchContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

public class SearchModel extends SearchContract.Model {

    @Override
    public Observable<SearchHotHistoryBean> searchHotHistory() {
        return RetrofitJsonManager.getInstance().getApiService().getSearchHotHistory()
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
