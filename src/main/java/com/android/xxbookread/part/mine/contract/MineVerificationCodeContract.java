/*
 * Declares an empty View and empty abstract ViewModel and Model classes, which add nothing beyond
 * the shared base types and the screen's binding.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.ActivityMineVerificationCodeBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public class MineVerificationCodeContract {

  public interface View extends BaseMVVMView {

  }

  public abstract static class ViewModel extends
      BaseViewModel<View, ActivityMineVerificationCodeBinding, Model> {

  }

  public abstract static class Model extends BaseModel {

  }

}
