/*
 * Backs a special-topic detail screen with three calls: the topic's details by id, its paged list
 * by parameter map, and a support action by id. The details and support calls go through
 * RxJavaHttpManager.applyTransformer, typed as SpecialDetailsBean and Object. The list call
 * returns the raw Observable.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.bean.SpecialDetailsBean;
import com.android.xxbookread.part.home.contract.SpecialDetailsContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class SpecialDetailsModel extends SpecialDetailsContract.Model {

    @Override
    public Observable<SpecialDetailsBean> getSpecialData(long id) {
        return RetrofitJsonManager.getInstance().getApiService().getSpecialDetailsData(id)
                .compose(RxJavaHttpManager.<SpecialDetailsBean>applyTransformer());
    }

    @Override
    public Observable getSpecialList(Map<String, Object> params) {
        // The list is returned without a transformer, unlike the two id-based calls, so its
        // emissions stay untyped.
        return RetrofitJsonManager.getInstance().getApiService().getSpecialDetailsList(params);
    }

    @Override
    public Observable<Object> supportSpecial(long id) {
        // The transformer's type is inferred from Observable<Object>, so subscribers get no typed
        // payload from a support action.
        return RetrofitJsonManager.getInstance().getApiService().supportSpecial(id)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
