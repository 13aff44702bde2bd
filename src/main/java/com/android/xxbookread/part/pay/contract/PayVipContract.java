/*
 * A narrower contract for the VIP opening screen, bound to ActivityPayVipBinding. It has only
 * modePay, whose result the ViewModel passes to returnPayListData; unlike PayContract, it has no
 * order cancelling.
 */
package com.android.xxbookread.part.pay.contract;

import com.android.xxbookread.bean.PayListBean;
import com.android.xxbookread.databinding.ActivityPayVipBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class PayVipContract {
    public interface View extends BaseMVVMView {
        // 订单信息
        void returnPayListData(PayListBean bean);
        // 订单确认支付
        void onConfirmPayment(PayListBean bean);
    }

    public abstract static class Model extends BaseModel {
        // 开通VIP
        public abstract Observable<PayListBean> modePay(String memberCode);
    }

    /**
     * It is typed to this file's View and Model, so PayVipViewModel's mView and mModel expose only
     * these methods.
     */
    public abstract static class ViewModel extends BaseViewModel<View, ActivityPayVipBinding, Model> {
        public abstract void modePay(String memberCode);
    }
}
