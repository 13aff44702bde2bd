/*
 * Gives the invoice-application screen its two server calls: one loads the items that can be
 * selected, and one submits the filled-in form. Each call asks the RetrofitJsonManager singleton
 * for the shared API service and returns the Observable for the caller to subscribe to.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.bean.InvoiceItemListBean;
import com.android.xxbookread.part.mine.contract.ApplicationInvoiceDetailedContract;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ApplicationInvoiceDetailedModel extends ApplicationInvoiceDetailedContract.Model {

    @Override
    public Observable<List<InvoiceItemListBean>> getSelectItemData() {
        return RetrofitJsonManager.getInstance().getApiService().getSelectItemData()
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<BaseRequestData<Object>> submissionInvoice(Map<String, Object> params) {
        // This call is composed with the IO transformer rather than applyTransformer, so the
        // result keeps its BaseRequestData wrapper and the caller reads the reply from that
        // wrapper.
        return RetrofitJsonManager.getInstance().getApiService().submissionInvoice(params)
                .compose(RxSchedulersHelper.applyIoTransformer());
    }
}
