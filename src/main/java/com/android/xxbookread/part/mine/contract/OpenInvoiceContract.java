/*
 * Declares a View with select-all and next-step handlers, plus an abstract ViewModel and Model
 * that each expose one list request taking a parameter map.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.ActivityOpenInvoiceBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class OpenInvoiceContract {

  public interface View extends BaseMVVMView {
    void onCheckBoxAllElection();
    void onNextStep();

  }

  public abstract static class ViewModel extends
      BaseViewModel<View, ActivityOpenInvoiceBinding, Model> {

    /**
     * Returns the raw Observable from the ViewModel instead of void, matching the Model method of
     * the same name and parameters.
     */
    public abstract Observable getInvoiceOrderList(Map<String, Object> params);
  }

  public abstract static class Model extends BaseModel {

    public abstract Observable getInvoiceOrderList(Map<String, Object> params);
  }

}
