/*
 * Fetches the invoice list for the invoice-management screen by passing the params map to the
 * shared API service, then returns that Observable untyped and untransformed.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.ControlInvoicesContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @desc 发票管理
 */
public class ControlInvoicesModel extends ControlInvoicesContract.Model {

    @Override
    public Observable getInvoiceList(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getInvoiceList(params);
    }
}
