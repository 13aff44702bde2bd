/*
 * Groups the View, ViewModel and Model types of the limited-time concession screen; the ViewModel
 * is bound to ActivityLimitedConcessionBinding, and none of the three declares members of its own.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.databinding.ActivityLimitedConcessionBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

/**
 * 限时让利
 */

public class LimitedConcessionContract {

    public interface View extends BaseMVVMView {

    }

    //ViewModel 处理业务逻辑
    public static abstract class ViewModel extends BaseViewModel<View, ActivityLimitedConcessionBinding, Model> {


    }

    //Model 提供数据支持
    public static abstract class Model extends BaseModel {

    }
}
