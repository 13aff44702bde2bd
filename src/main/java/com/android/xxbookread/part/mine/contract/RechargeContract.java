/*
 * Declares a View with a pay handler and a no-argument success callback, plus an abstract
 * ViewModel and Model that both expose myAccountPaycard with an account and password string.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.ActivityRechargeBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class RechargeContract {

  public interface View extends BaseMVVMView {
    void onToPay();
    void myAccountPaycardSuccess();

  }

  public abstract static class ViewModel extends
      BaseViewModel<View, ActivityRechargeBinding, Model> {
    public abstract void myAccountPaycard(String account, String pwd);
  }

  public abstract static class Model extends BaseModel {
    /**
     * Returns a raw Observable, whose element type is not fixed here.
     */
    public abstract Observable myAccountPaycard(String account, String pwd);
  }

}
