/*
 * Builds the two payment network requests from the shared Retrofit API service and returns them as
 * Observables for PayViewModel to subscribe to.
 */
package com.android.xxbookread.part.pay.model;

import com.android.xxbookread.bean.PayListBean;
import com.android.xxbookread.part.pay.contract.PayContract;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

public class PayModel extends PayContract.Model {
    @Override
    public Observable<PayListBean> modePay(String memberCode) {
        // This request is composed with RxJavaHttpManager's transformer, while cancelOrder below
        // uses RxSchedulersHelper's IO transformer. A change to one transformer therefore affects
        // only its own request.
        return RetrofitJsonManager.getInstance().getApiService().modePay(memberCode)
                .compose(RxJavaHttpManager.<PayListBean>applyTransformer());
    }

    @Override
    public Observable<BaseRequestData<Object>> cancelOrder(String orderNo) {
        return RetrofitJsonManager.getInstance()
                .getApiService().cancelOrder(orderNo)
                .compose(RxSchedulersHelper.<BaseRequestData<Object>>applyIoTransformer());
    }
}
