/*
 * Sends the new-book-list request through the shared Retrofit JSON API service and returns the
 * reply stream after applying the IO scheduling transformer.
 */
package com.android.xxbookread.part.videobook.model;

import com.android.xxbookread.part.videobook.contract.NewBookListContract;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.Map;

public class NewBookListModel extends NewBookListContract.Model {

    @Override
    public Observable<BaseRequestData<Object>> addBookList(Map<String, Object> params) {
        // Nothing is sent until the caller subscribes, as with any Retrofit RxJava Observable.
        return RetrofitJsonManager.getInstance()
                .getApiService()
                .addBookList(params)
                .compose(RxSchedulersHelper.applyIoTransformer());
    }

}
