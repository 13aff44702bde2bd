/*
 * Declares a View whose only addition is a logout handler, with empty abstract ViewModel and Model
 * classes tied to the setup screen's binding.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.ActivityMineSetupBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public class MineSetupContract {

  public interface View extends BaseMVVMView {
    void onLogout();

  }

  public abstract static class ViewModel extends
      BaseViewModel<View, ActivityMineSetupBinding, Model> {

  }

  public abstract static class Model extends BaseModel {

  }

}
