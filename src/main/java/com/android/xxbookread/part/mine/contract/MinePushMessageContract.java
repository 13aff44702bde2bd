/*
 * Declares a View with one click handler plus empty abstract ViewModel and Model classes, so the
 * screen is wired through the shared base types without any request of its own.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.ActivityMinePushMenssageBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public class MinePushMessageContract {

  public interface View extends BaseMVVMView {
    void onOpen();

  }

  public abstract static class ViewModel extends
      BaseViewModel<View, ActivityMinePushMenssageBinding, Model> {

  }

  public abstract static class Model extends BaseModel {

  }

}
