/*
 * Declares the example screen's MVVM contract: an empty view interface, an abstract model, and an
 * abstract view model typed on that view, ActivityBaseListBinding and that model.
 */
package com.android.xxbookread.part.example.contract;

import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public class Contract {

    public interface View extends BaseMVVMView {

    }

    public abstract static class Model extends BaseModel {
    }

    public abstract static class ViewModel extends BaseViewModel<View,
            ActivityBaseListBinding, Model> {

    }
}
