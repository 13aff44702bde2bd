/*
 * Gives the invoice management screen the model's invoice list observable unchanged. No
 * subscription happens here, so subscribing is left to the caller.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.ControlInvoicesContract;
import com.android.xxbookread.part.mine.model.ControlInvoicesModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 发票管理
 **/
@CreateModel(ControlInvoicesModel.class)
public class ControlInvoicesViewModel extends ControlInvoicesContract.ViewModel {
    @Override
    public Observable getInvoiceList(Map<String, Object> params) {
        return mModel.getInvoiceList(params);
    }
}
