/*
 * Model that fetches and deletes history through the Retrofit API service held by
 * RetrofitJsonManager's singleton.
 */
package com.android.xxbookread.part.history.model;

import com.android.xxbookread.part.history.contract.BrowsehistoryContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class BrowsehistoryModel extends BrowsehistoryContract.Model {
    /**
     * The two list calls return the service observable as it is, with the options map passed
     * straight through; only the delete calls compose RxJavaHttpManager's applyTransformer.
     */
    @Override
    public Observable getReadRecordListData(Map<String, Object> options) {
        return RetrofitJsonManager.getInstance().getApiService().getReadRecord( (options));
    }

    @Override
    public Observable getBrowseHistory(Map<String, Object> options) {
        return RetrofitJsonManager.getInstance().getApiService().getBrowseHistory((options));
    }

    /**
     * type is the same value the list request used, so the delete targets the records that were
     * listed; the view model subscribes to the result.
     */
    @Override
    public Observable<Object> readDel(int type) {
        return RetrofitJsonManager.getInstance().getApiService()
                .readDel(type)
                .compose(RxJavaHttpManager.<Object>applyTransformer());
    }

    @Override
    public Observable<Object> deleteBrowse() {
        return RetrofitJsonManager.getInstance().getApiService()
                .deleteBrowse()
                .compose(RxJavaHttpManager.<Object>applyTransformer());
    }
}
