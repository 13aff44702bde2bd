/*
 * Fetches the orders available for invoicing by passing the params map to the shared API service,
 * then returns the raw, untyped Observable with no transformer.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.OpenInvoiceContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @desc 开具发票
 */
public class OpenInvoiceModel extends OpenInvoiceContract.Model {

    @Override
    public Observable getInvoiceOrderList(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getInvoiceOrderList(params);
    }
}
