/*
 * Declares an account page whose View extends BasePageManageView over RechargeAmountBean and adds
 * a pay handler plus two result callbacks. The abstract ViewModel's void methods have same-named
 * Model counterparts that return Observables of RechargeAmountBean and PlaceOrderBean, the types
 * those callbacks accept.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.bean.RechargeAmountBean;
import com.android.xxbookread.databinding.ActivityMyAccountBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class MyAccountContract {

  public interface View extends BasePageManageView<RechargeAmountBean> {
    void onToPay();

    void returnMyAccount(RechargeAmountBean data);
    void returnPlaceOrder(PlaceOrderBean data);

  }

  public abstract static class ViewModel extends
      BaseViewModel<View, ActivityMyAccountBinding, Model> {
    public abstract void getMyAccount();
    /**
     * The Model method of the same name takes the same int and yields a PlaceOrderBean, the type
     * returnPlaceOrder accepts.
     */
    public abstract void postMyAccountRecharge(int type);

  }

  public abstract static class Model extends BaseModel {
    public abstract Observable<RechargeAmountBean> getMyAccount();
    public abstract Observable<PlaceOrderBean> postMyAccountRecharge(int type);
  }

}
