package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.ApplicationInvoiceContract;
import com.android.xxbookread.part.mine.model.ApplicationInvoiceModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

/**
 * 申请发票
 **/
@CreateModel(ApplicationInvoiceModel.class)
public class ApplicationInvoiceViewModel extends ApplicationInvoiceContract.ViewModel {
}
