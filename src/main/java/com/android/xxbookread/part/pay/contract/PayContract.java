/*
 * Contract for the order payment screen, bound to ActivityPayBinding. The ViewModel calls a Model
 * method, subscribes to the Observable it returns and hands the result to the matching View
 * callback: modePay feeds returnPayListData, and cancelOrder feeds returnCancelOrder.
 */
package com.android.xxbookread.part.pay.contract;

import com.android.xxbookread.bean.PayListBean;
import com.android.xxbookread.databinding.ActivityPayBinding;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class PayContract {
     public interface View extends BaseMVVMView {
        // 订单信息
        void returnPayListData(PayListBean bean);
        void onUnfold();
        // 订单确认支付
        void onConfirmPayment(PayListBean bean);
        // 取消订单
        void returnCancelOrder( BaseRequestData<Object> bean);
    }

    public abstract static class Model extends BaseModel {
        /**
         * Implementations return the request unsubscribed, and the ViewModel starts it by
         * subscribing.
         */
        public abstract Observable<PayListBean> modePay(String memberCode);
        // 取消订单
        public abstract Observable<BaseRequestData<Object>> cancelOrder(String orderNo);
    }

    public abstract static class ViewModel extends BaseViewModel<View, ActivityPayBinding, Model> {
        public abstract void modePay(String memberCode);
        public abstract void cancelOrder(String orderNo);
    }

}
