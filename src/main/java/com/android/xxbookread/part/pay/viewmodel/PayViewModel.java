/*
 * Runs the payment screen's requests. Each method subscribes to a PayModel Observable through a
 * ProgressObserver and forwards the delivered bean to the View. @CreateModel names PayModel as the
 * model behind mModel.
 */
package com.android.xxbookread.part.pay.viewmodel;

import com.android.xxbookread.bean.PayListBean;
import com.android.xxbookread.part.pay.contract.PayContract;
import com.android.xxbookread.part.pay.model.PayModel;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;

@CreateModel(PayModel.class)
public class PayViewModel extends PayContract.ViewModel {
    @Override
    public void modePay(String memberCode) {
        mModel.modePay(memberCode).subscribe(new ProgressObserver<PayListBean>(true, this) {
            @Override
            public void _onNext(PayListBean bean) {
                mView.returnPayListData(bean);
            }

            @Override
            public void _onError(String errorMsg, int code) {
                // Keeps the base error handling and adds a short toast showing errorMsg.
                super._onError(errorMsg, code);
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void cancelOrder(String orderNo) {
        // Unlike modePay, this has no _onError override, so a failed cancel gets only
        // ProgressObserver's default handling and no toast.
        mModel.cancelOrder(orderNo).subscribe(new ProgressObserver<BaseRequestData<Object>>(true, this) {
            @Override
            public void _onNext(BaseRequestData<Object> bean) {
                mView.returnCancelOrder(bean);
            }
        });
    }
}
