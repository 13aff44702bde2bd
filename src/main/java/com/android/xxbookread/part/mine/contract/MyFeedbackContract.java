/*
 * Declares a View with no members of its own and an abstract ViewModel and Model that each expose
 * one list request taking a parameter map.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.ActivityMyFeedbackBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class MyFeedbackContract {

  public interface View extends BaseMVVMView {
  }

  public abstract static class ViewModel extends
      BaseViewModel<View, ActivityMyFeedbackBinding, Model> {
    /**
     * Returns the raw Observable, with no element type, so the caller receives the stream
     * directly.
     */
    public abstract Observable getMyFeedbackListData(Map<String, Object> params);
  }

  public abstract static class Model extends BaseModel {
    public abstract Observable getMyFeedbackListData(Map<String, Object> params);
  }

}
