/*
 * Loads one invoice's details and cancels that invoice. Both calls are keyed by the same long
 * invoice id and both go through the shared API service from the RetrofitJsonManager singleton.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.bean.InvoiceDetailsBean;
import com.android.xxbookread.part.mine.contract.InvoiceDetailsContract;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

public class InvoiceDetailsModel extends InvoiceDetailsContract.Model {

    @Override
    public Observable<InvoiceDetailsBean> getInvoiceDetailsData(long invoiceId) {
        return RetrofitJsonManager.getInstance().getApiService().getInvoiceDetailsData(invoiceId)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<BaseRequestData<Object>> cancelInvoice(long invoiceId) {
        return RetrofitJsonManager.getInstance().getApiService().cancelInvoice(invoiceId)
                .compose(RxSchedulersHelper.applyIoTransformer());
    }
}
