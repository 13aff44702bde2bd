/*
 * Links the change-phone screen's View, Model and ViewModel. None adds members, so it works only
 * through the base MVVM types.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.ActivityMineChangePhoneBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public class MineChangePhoneContract {


    public interface View extends BaseMVVMView {


    }

    public static abstract class Model extends BaseModel {


    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineChangePhoneBinding, Model> {


    }
}
