/*
 * Links the order screen's View, Model and ViewModel to ActivityMineOrderBinding. None adds
 * members beyond the base MVVM types.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.ActivityMineOrderBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public class MineOrderContract {


    public interface View extends BaseMVVMView {


    }

    public static abstract class Model extends BaseModel {


    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineOrderBinding, Model> {


    }
}
