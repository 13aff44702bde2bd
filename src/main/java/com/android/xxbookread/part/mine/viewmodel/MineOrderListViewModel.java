/*
 * Backs the order list. It passes the model's list observable through unsubscribed and cancels an
 * order by its string id. On cancellation it hands the whole BaseRequestData response to the view,
 * so the view works with the full response wrapper.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MineOrderListContract;
import com.android.xxbookread.part.mine.model.MineOrderListModel;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(MineOrderListModel.class)
public class MineOrderListViewModel extends MineOrderListContract.ViewModel {
    @Override
    public Observable getOrderListData(Map<String, Object> params) {
        return mModel.getOrderListData(params);
    }

    @Override
    public void cancelOrder(String id) {
        // Unlike the list call, cancellation subscribes here, and the view is called only on
        // success.
        mModel.cancelOrder(id).subscribe(new ProgressObserver<BaseRequestData<Object>>(true, this) {
            @Override
            public void _onNext(BaseRequestData<Object> objectBaseRequestData) {
                mView.returnCancelOrder(objectBaseRequestData);
            }
        });
    }
}
