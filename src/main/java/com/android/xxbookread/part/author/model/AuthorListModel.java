/*
 * Returns the author list request for the given parameter map, taken straight from the shared
 * Retrofit API service.
 */
package com.android.xxbookread.part.author.model;

import com.android.xxbookread.part.author.contract.AuthorListContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

/**
 * desc   : 作者
 */
public class AuthorListModel extends AuthorListContract.Model {

    @Override
    public Observable getListData(Map<String, Object> requestParams) {
        // Unlike the details model, no RxJavaHttpManager transformer is applied, so the Observable
        // is returned as the service builds it.
        return RetrofitJsonManager.getInstance().getApiService().getAuthorList(requestParams);
    }
}
