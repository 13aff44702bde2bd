/*
 * Groups the application-invoice screen's View, Model and ViewModel types under one class. None of
 * the three adds members of its own, so the screen relies only on what BaseMVVMView, BaseModel and
 * BaseViewModel provide.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.ActivityApplicationInvoiceBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public class ApplicationInvoiceContract {

    public interface View extends BaseMVVMView {



    }

    public static abstract class Model extends BaseModel {

    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityApplicationInvoiceBinding, Model> {

    }
}
