/*
 * Runs the VIP screen's single request. It subscribes to PayVipModel.modePay through a
 * ProgressObserver and passes the bean to returnPayListData; on error it keeps the base handling
 * and toasts the message.
 */
package com.android.xxbookread.part.pay.viewmodel;

import com.android.xxbookread.bean.PayListBean;
import com.android.xxbookread.part.pay.contract.PayVipContract;
import com.android.xxbookread.part.pay.model.PayVipModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;

@CreateModel(PayVipModel.class)
public class PayVipViewModel extends PayVipContract.ViewModel{
    @Override
    public void modePay(String memberCode) {
        mModel.modePay(memberCode).subscribe(new ProgressObserver<PayListBean>(true,this) {
            @Override
            public void _onNext(PayListBean bean) {
                mView.returnPayListData(bean);
            }

            @Override
            public void _onError(String errorMsg, int code) {
                // The super call comes first so the observer's default error work still runs;
                // removing it would leave only the toast.
                super._onError(errorMsg, code);
                ToastUtils.showShort(errorMsg);
            }
        });
    }
}
