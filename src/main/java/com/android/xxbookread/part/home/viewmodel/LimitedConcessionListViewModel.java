/*
 * Builds one paged-list network config per tab index, tagging each request with that index as the
 * type parameter. It also places audio-book and whole-book orders and hands each resulting
 * PlaceOrderBean to the view.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.part.home.contract.LimitedConcessionListContract;
import com.android.xxbookread.part.home.model.LimitedConcessionListModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(LimitedConcessionListModel.class)
public class LimitedConcessionListViewModel extends LimitedConcessionListContract.ViewModel{


    /**
     * netConfig配置
     */
    @Override
    public RefreshRecyclerNetConfig getNetConfig(final int index) {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params, int pageSize) {
                // put writes into the caller's map, so on every page request the index is added to
                // params or replaces any type already there; for example, getNetConfig(2) sends
                // type=2.
                params.put("type", index);
                return mModel.getDataObservable(params);
            }
        };
    }

    /**
     * 有声书下单接口
     */
    @Override
    public void onAudioBookOrder(Map<String, Object> params){
        // The view is called only when the order succeeds; failures are left to ProgressObserver's
        // default _onError.
        mModel.onAudioBookOrder(params).subscribe(new ProgressObserver<PlaceOrderBean>(true,this) {
            @Override
            public void _onNext(PlaceOrderBean data) {
                mView.returnAudioBookOrder(data);
            }
        });
    }

    /**
     * 整本书下单接口
     */
    @Override
    public void onBuyBookOrder(Map<String, Object> params){
        mModel.onBuyBookOrder(params).subscribe(new ProgressObserver<PlaceOrderBean>(true,this) {
            @Override
            public void _onNext(PlaceOrderBean data) {
                // Both order kinds report through returnAudioBookOrder, so the view receives
                // either result on the same callback.
                mView.returnAudioBookOrder(data);
            }
        });
    }
}
