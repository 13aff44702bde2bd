/*
 * Links the follow fragment's View, Model and ViewModel to FragmentMineConcernFollowBinding. None
 * adds members beyond the base MVVM types.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.FragmentMineConcernFollowBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public class MineConcernFollowContract {


    public interface View extends BaseMVVMView {


    }

    public static abstract class Model extends BaseModel {


    }

    public static abstract class ViewModel extends BaseViewModel<View, FragmentMineConcernFollowBinding, Model> {


    }
}
