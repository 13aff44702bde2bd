/*
 * Subscribes to the model's two requests and hands each successful result to the view: page data
 * goes to returnVipPageDetailsData and a placed order goes to returnPlaceOrderData.
 */
package com.android.xxbookread.part.vip.viewmodel;

import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.bean.VipPageDetailsBean;
import com.android.xxbookread.part.vip.contract.VipPageDetailsContract;
import com.android.xxbookread.part.vip.model.VipPageDetailsModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;

@CreateModel(VipPageDetailsModel.class)
public class VipPageDetailsViewModel extends VipPageDetailsContract.ViewModel {

    @Override
    public void getVipPageDetailsData() {
        // The observer is built with false here and with true for ordering. Errors on this request
        // fall to ProgressObserver's default handling, since no _onError override is given.
        mModel.getVipPageDetailsData().subscribe(new ProgressObserver<VipPageDetailsBean>(false, this) {
            @Override
            public void _onNext(VipPageDetailsBean vipPageDetailsBean) {
                mView.returnVipPageDetailsData(vipPageDetailsBean);
            }
        });
    }

    @Override
    public void placeOrder(int priceId) {
        mModel.placeOrder(priceId).subscribe(new ProgressObserver<PlaceOrderBean>(true, this) {
            @Override
            public void _onNext(PlaceOrderBean placeOrderBean) {
                mView.returnPlaceOrderData(placeOrderBean);
            }

            @Override
            public void _onError(String error, int code) {
                // The base error handling runs first, then the server's error message is shown as
                // a short toast.
                super._onError(error,code);
                ToastUtils.showShort(error);
            }
        });
    }
}
