/*
 * Serves the about screen, whose View adds one handler for the service agreement. Model and
 * ViewModel add nothing beyond their base types.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.ActivityMineAboutBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public class MineAboutContract {


    public interface View extends BaseMVVMView {
        void onServiceAgreement();
    }

    public static abstract class Model extends BaseModel {


    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineAboutBinding, Model> {


    }
}
