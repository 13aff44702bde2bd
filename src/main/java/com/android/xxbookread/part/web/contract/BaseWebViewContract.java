/*
 * Declares the view, model and view-model types that bind the web-view screen together; the view
 * model is typed on this view, the web-view layout binding and this model.
 */
package com.android.xxbookread.part.web.contract;

import com.android.xxbookread.databinding.ActivityBaseWebviewBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public class BaseWebViewContract {
    //业务V
    public interface View extends BaseMVVMView {

    }

    //业务M
    public static abstract class Model extends BaseModel {

    }

    //业务VM
    public static abstract class ViewModel extends BaseViewModel<View, ActivityBaseWebviewBinding, Model> {

    }
}
