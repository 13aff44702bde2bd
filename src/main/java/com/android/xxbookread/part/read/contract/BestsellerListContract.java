/*
 * Groups empty View, Model and ViewModel types for the bestseller list MVVM wiring. The ViewModel
 * base is typed to this View, FragmentBestsellerListBinding and this Model, so all behaviour comes
 * from the base types.
 */
package com.android.xxbookread.part.read.contract;

import com.android.xxbookread.databinding.FragmentBestsellerListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public class BestsellerListContract {

    public interface View extends BaseMVVMView {

    }

    public static abstract class Model extends BaseModel {

    }

    public static abstract class ViewModel extends BaseViewModel<View, FragmentBestsellerListBinding, Model> {

    }

}
