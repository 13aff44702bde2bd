/*
 * Declares the types for the invoice-detail form. The View receives handlers for picking items,
 * for the personal and enterprise checkboxes, and for submitting. The Model exposes an item-list
 * stream and a submission stream, which the ViewModel mirrors as void calls. The picked items are
 * declared to come back to the View through returnSelectItemData.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.bean.InvoiceItemListBean;
import com.android.xxbookread.databinding.FragmentApplicationInvoiceDetailedBinding;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ApplicationInvoiceDetailedContract {


    public interface View extends BaseMVVMView {

        void onSelectItem();
        /**
         * Carries the same element type as the Model's getSelectItemData stream, so the list can
         * be handed over without conversion.
         */
        void returnSelectItemData(List<InvoiceItemListBean> data);

        void onCbPersonal();
        void onCbEnterprise();

        void onSubmission();

    }

    public static abstract class Model extends BaseModel {

        public abstract Observable<List<InvoiceItemListBean>> getSelectItemData();

        /**
         * The map goes out as given, so its keys are set by whoever builds it. The reply is
         * wrapped in BaseRequestData with an untyped Object payload.
         */
        public abstract Observable<BaseRequestData<Object>> submissionInvoice(Map<String,Object> params);

    }

    public static abstract class ViewModel extends BaseViewModel<View, FragmentApplicationInvoiceDetailedBinding, Model> {

        public abstract void getSelectItemData();
        public abstract void submissionInvoice(Map<String,Object> params);

    }
}
