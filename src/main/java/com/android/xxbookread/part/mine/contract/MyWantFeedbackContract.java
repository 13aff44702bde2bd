/*
 * Declares a View with two text-click handlers and one result callback, an abstract ViewModel
 * typed on that View and its binding, and an abstract Model. Both classes expose
 * submissionMyFeedbackData with a single string.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.ActivityMyWantFeedbackBinding;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class MyWantFeedbackContract {

  public interface View extends BaseMVVMView {
    void onLeftTextClick();
    void onRightTextClick();

    void returnSubmissionMyFeedbackData(BaseRequestData<Object> data);
  }

  public abstract static class ViewModel extends
      BaseViewModel<View, ActivityMyWantFeedbackBinding, Model> {

    public abstract void submissionMyFeedbackData(String uploadKeyword);

  }

  public abstract static class Model extends BaseModel {

    /**
     * Emits a BaseRequestData<Object>, the same type returnSubmissionMyFeedbackData accepts.
     */
    public abstract Observable<BaseRequestData<Object>> submissionMyFeedbackData(String uploadKeyword);

  }

}
