/*
 * Declares a View with one callback for ServiceAgreementBean, plus an abstract ViewModel and Model
 * that each expose two requests. The Model's getServiceAgreementData emits the type that callback
 * accepts.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.bean.ServiceAgreementBean;
import com.android.xxbookread.databinding.ActivityServiceAgreementBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class ServiceAgreementContract {

  public interface View extends BaseMVVMView {
    void returnServiceAgreementData(ServiceAgreementBean data);
  }

  public abstract static class ViewModel extends
      BaseViewModel<View, ActivityServiceAgreementBinding, Model> {
    public abstract void getServiceAgreement(String content);
    public abstract void getServiceAgreementData();
  }

  public abstract static class Model extends BaseModel {
    /**
     * Takes a content string and emits a String, a type that no View callback here accepts.
     */
    public abstract Observable<String> getServiceAgreement(String content);
    public abstract Observable<ServiceAgreementBean> getServiceAgreementData();
  }

}
