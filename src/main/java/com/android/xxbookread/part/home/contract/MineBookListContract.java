/*
 * Groups the View, ViewModel and Model types of the "mine" book list screen; the ViewModel is
 * bound to ActivityMineBookListBinding, and none of the three adds members.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.databinding.ActivityMineBookListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

/**
 * 我的->书单
 */

public class MineBookListContract {

    public interface View extends BaseMVVMView {
    }

    //ViewModel 处理业务逻辑
    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineBookListBinding, Model> {


    }

    //Model 提供数据支持
    public static abstract class Model extends BaseModel {

    }
}
