/*
 * Lists invoices for the invoice-management screen. The View has one handler, onWhole, and the
 * ViewModel passes the list request straight through as a stream with the same signature as the
 * Model's.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.ActivityControlInvoicesBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class ControlInvoicesContract {


    public interface View extends BaseMVVMView {

        void onWhole();

    }

    public static abstract class Model extends BaseModel {


        public abstract Observable getInvoiceList(Map<String, Object> params);
    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityControlInvoicesBinding, Model> {


        /**
         * Returns the raw stream instead of void, so the caller chooses how to consume it and must
         * cast its untyped items.
         */
        public abstract Observable getInvoiceList(Map<String, Object> params);
    }
}
