/*
 * Returns the model's invoice order-list observable unchanged and unsubscribed, leaving
 * subscription and result handling to the caller.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.OpenInvoiceContract;
import com.android.xxbookread.part.mine.model.OpenInvoiceModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(OpenInvoiceModel.class)
public class OpenInvoiceViewModel extends OpenInvoiceContract.ViewModel {
    @Override
    public Observable getInvoiceOrderList(Map<String, Object> params) {
        return mModel.getInvoiceOrderList(params);
    }
}
