/*
 * Invoice details. getInvoiceDetailsData loads one invoice by id and moves the view to content or
 * error. cancelInvoice asks the model to cancel the invoice and shows the server's msg as a short
 * toast.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.bean.InvoiceDetailsBean;
import com.android.xxbookread.part.mine.contract.InvoiceDetailsContract;
import com.android.xxbookread.part.mine.model.InvoiceDetailsModel;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;

/**
 * 发票详情
 **/
@CreateModel(InvoiceDetailsModel.class)
public class InvoiceDetailsViewModel extends InvoiceDetailsContract.ViewModel {
    @Override
    public void getInvoiceDetailsData(long id) {
        mModel.getInvoiceDetailsData(id).subscribe(new ProgressObserver<InvoiceDetailsBean>(false, this) {
            @Override
            public void _onNext(InvoiceDetailsBean data) {
                mView.showContent(data);
            }

            @Override
            public void _onError(String message, int code) {
                // Base handling runs before the view shows its error state.
                super._onError(message, code);
                mView.showError(message,code);
            }
        });
    }

    @Override
    public void cancelInvoice(long id) {
        mModel.cancelInvoice(id).subscribe(new ProgressObserver<BaseRequestData<Object>>(true, this) {
            @Override
            public void _onNext(BaseRequestData<Object> objectBaseRequestData) {
                // The view is not refreshed after a cancel. Only the toast appears.
                ToastUtils.showShort(objectBaseRequestData.msg);
            }
        });
    }
}
