/*
 * Loads the limited-concession list and places the two kinds of orders it offers, audio book and
 * bought book. The list call passes the parameter map unchanged to getLimiedConcessionData and
 * returns the raw Observable. Both order calls go through RxJavaHttpManager.applyTransformer, and
 * their emissions are typed as PlaceOrderBean.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.part.home.contract.LimitedConcessionListContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class LimitedConcessionListModel extends LimitedConcessionListContract.Model {


    @Override
    public Observable getDataObservable(Map<String, Object> params) {
        // No transformer is applied here, unlike the two order methods below, so the stream keeps
        // whatever untyped form the service returns.
        return RetrofitJsonManager.getInstance().getApiService().getLimiedConcessionData(params);
    }

    @Override
    public Observable<PlaceOrderBean> onAudioBookOrder(Map<String, Object> params) {
        // The transformer's type argument is inferred from the Observable<PlaceOrderBean> return
        // type. The parameter map is forwarded as given.
        return RetrofitJsonManager.getInstance().getApiService().audioBookOrder(params)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<PlaceOrderBean> onBuyBookOrder(Map<String, Object> params) {
        // Same pattern as onAudioBookOrder, but hits the buyBookOrder endpoint.
        return RetrofitJsonManager.getInstance().getApiService().buyBookOrder(params)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
