/*
 * Loads the order list and cancels an order by its string id, both through the shared API service
 * from the RetrofitJsonManager singleton.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MineOrderListContract;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @desc 订单列表
 */
public class MineOrderListModel extends MineOrderListContract.Model {

    @Override
    public Observable getOrderListData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getOrderListData(params);
    }

    @Override
    public Observable<BaseRequestData<Object>> cancelOrder(String orderId) {
        return RetrofitJsonManager.getInstance().getApiService().cancelOrder(orderId)
                .compose(RxSchedulersHelper.applyIoTransformer());
    }
}
