/*
 * Places a purchase order for a single catalog entry through the model. On success it reports the
 * order, together with the entry it was placed for, back to the view.
 */
package com.android.xxbookread.part.read.viewmodel;

import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.part.read.contract.BookCatalogsContract;
import com.android.xxbookread.part.read.model.BookCatalogsModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.zenvovel.common.BookMemuBean;

import java.util.Map;

@CreateModel(BookCatalogsModel.class)
public class BookCatalogsViewModel extends BookCatalogsContract.ViewModel {

    @Override
    public void onBuyBookCatalogOrder(Map<String, Object> params, final BookMemuBean.CatalogList catalogBean) {
        mModel.onBuyBookCatalogOrder(params).subscribe(new ProgressObserver<PlaceOrderBean>(true, this) {
            @Override
            public void _onNext(PlaceOrderBean placeOrderBean) {
                // catalogBean is declared final so this anonymous observer can capture it and hand
                // it back with the order.
                mView.returnBuyBookSussess(1,placeOrderBean,catalogBean);
            }
        });
    }
}
