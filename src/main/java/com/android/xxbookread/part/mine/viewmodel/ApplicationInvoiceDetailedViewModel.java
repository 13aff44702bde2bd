/*
 * ViewModel for the invoice application form. getSelectItemData asks the model for the selectable
 * invoice items and passes the list to the view through returnSelectItemData. submissionInvoice
 * sends the form parameters and shows the server's msg as a short toast. Both use
 * ProgressObserver, with true passed only for the submission.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.bean.InvoiceItemListBean;
import com.android.xxbookread.part.mine.contract.ApplicationInvoiceDetailedContract;
import com.android.xxbookread.part.mine.model.ApplicationInvoiceDetailedModel;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * 申请发票
 **/
@CreateModel(ApplicationInvoiceDetailedModel.class)
public class ApplicationInvoiceDetailedViewModel extends ApplicationInvoiceDetailedContract.ViewModel {
    @Override
    public void getSelectItemData() {
        mModel.getSelectItemData().subscribe(new ProgressObserver<List<InvoiceItemListBean>>(false, this) {
            @Override
            public void _onNext(List<InvoiceItemListBean> list) {
                mView.returnSelectItemData(list);
            }

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
            }
        });
    }

    @Override
    public void submissionInvoice(Map<String, Object> params) {
        mModel.submissionInvoice(params).subscribe(new ProgressObserver<BaseRequestData<Object>>(true, this) {
            @Override
            public void _onNext(BaseRequestData<Object> objectBaseRequestData) {
                ToastUtils.showShort(objectBaseRequestData.msg);
            }
        });
    }
}
