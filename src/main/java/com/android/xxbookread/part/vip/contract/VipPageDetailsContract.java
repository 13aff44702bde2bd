/*
 * Defines the three roles of the VIP plan screen: the View receives results, the ViewModel starts
 * requests, and the Model returns them as RxJava Observables. Each ViewModel method pairs with a
 * Model method of the same name and with a View callback that receives its result.
 */
package com.android.xxbookread.part.vip.contract;

import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.bean.VipPageDetailsBean;
import com.android.xxbookread.databinding.ActivityVipPageDetailsBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class VipPageDetailsContract {

    public interface View extends BaseMVVMView {

        void returnVipPageDetailsData(VipPageDetailsBean vipPageDetailsBean);

        void returnPlaceOrderData(PlaceOrderBean placeOrderBean);

    }

    public static abstract class ViewModel extends BaseViewModel<VipPageDetailsContract.View, ActivityVipPageDetailsBinding, VipPageDetailsContract.Model> {

        public abstract void getVipPageDetailsData();

        /**
         * priceId is the id of the chosen price row; the resulting order comes back through
         * View.returnPlaceOrderData.
         */
        public abstract void placeOrder(int priceId);

    }

    public static abstract class Model extends BaseModel {

        public abstract Observable<VipPageDetailsBean> getVipPageDetailsData();

        public abstract Observable<PlaceOrderBean> placeOrder(int priceId);

    }
}
