/*
 * Handles the invoice details screen. The View is a BasePageManageView over InvoiceDetailsBean
 * with handlers to open the order code and to cancel. The ViewModel loads the details and cancels
 * the invoice, both keyed by a long invoice id.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.bean.InvoiceDetailsBean;
import com.android.xxbookread.databinding.ActivityInvoiceDetailsBinding;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class InvoiceDetailsContract {


    public interface View extends BasePageManageView<InvoiceDetailsBean> {

        void onOpenOrderCode();
        /**
         * The View declares no matching result callback, so the outcome of cancelInvoice reaches
         * the screen another way.
         */
        void onCancelInvoice();
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable<InvoiceDetailsBean> getInvoiceDetailsData(long id);

        /**
         * The reply payload is an untyped Object inside BaseRequestData, so only its wrapper
         * fields are typed.
         */
        public abstract Observable<BaseRequestData<Object>> cancelInvoice(long id);
    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityInvoiceDetailsBinding, Model> {

        public abstract void getInvoiceDetailsData(long id);

        public abstract void cancelInvoice(long id);
    }
}
