/*
 * Loads one order's details and cancels that order, both keyed by the same string order id and
 * sent through the shared API service from the RetrofitJsonManager singleton.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.bean.OrderDetailsBean;
import com.android.xxbookread.part.mine.contract.OrderDetailsContract;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

public class OrderDetailsModel extends OrderDetailsContract.Model {

    @Override
    public Observable<OrderDetailsBean> getOrderDetailData(String orderId) {
        return RetrofitJsonManager.getInstance().getApiService().getOrderDetailData(orderId)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<BaseRequestData<Object>> cancelOrder(String orderId) {
        return RetrofitJsonManager.getInstance().getApiService().cancelOrder(orderId)
                .compose(RxSchedulersHelper.applyIoTransformer());
    }
}
