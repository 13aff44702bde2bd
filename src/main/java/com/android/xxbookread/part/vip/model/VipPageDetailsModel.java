/*
 * Builds the two network requests of the VIP plan screen from the shared Retrofit API service,
 * each passed through RxJavaHttpManager.applyTransformer. Nothing subscribes here, so no request
 * runs until the view model subscribes to the returned Observable.
 */
package com.android.xxbookread.part.vip.model;

import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.bean.VipPageDetailsBean;
import com.android.xxbookread.part.vip.contract.VipPageDetailsContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

public class VipPageDetailsModel extends VipPageDetailsContract.Model {

    @Override
    public Observable<VipPageDetailsBean> getVipPageDetailsData() {
        return RetrofitJsonManager
                .getInstance()
                .getApiService()
                .getVipPageDetailsData()
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<PlaceOrderBean> placeOrder(int priceId) {
        // Same shape as the page request, with the chosen price id as its only parameter.
        return RetrofitJsonManager
                .getInstance()
                .getApiService()
                .placeOrder(priceId)
                .compose(RxJavaHttpManager.applyTransformer());
    }

}
