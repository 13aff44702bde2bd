/*
 * Declares the contract for the square tab: a View that pages HomePageBean items, plus a Model and
 * ViewModel that add nothing to their base classes, so all behaviour comes from the inherited
 * types.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.bean.HomePageBean;
import com.android.xxbookread.databinding.FragmentSquarePageBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

/*
    书广场 - 广场
 */
public class SquarePageContract {

    public interface View extends BasePageManageView<HomePageBean> {

    }

    public static abstract class Model extends BaseModel {
    }

    public static abstract class ViewModel extends BaseViewModel<View, FragmentSquarePageBinding, Model> {
    }
}
