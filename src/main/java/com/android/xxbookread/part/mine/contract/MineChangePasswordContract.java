/*
 * Serves the change-password screen, whose View adds one onComplete handler. Model and ViewModel
 * declare nothing beyond their base types.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.ActivityMineChangePasswordBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public class MineChangePasswordContract {


    public interface View extends BaseMVVMView {

        void onComplete();
    }

    public static abstract class Model extends BaseModel {


    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineChangePasswordBinding, Model> {


    }
}
