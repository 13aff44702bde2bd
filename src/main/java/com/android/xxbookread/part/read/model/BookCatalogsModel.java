/*
 * Places an order for book catalog items through the API service and returns the resulting order
 * as a typed observable.
 */
package com.android.xxbookread.part.read.model;

import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.part.read.contract.BookCatalogsContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class BookCatalogsModel extends BookCatalogsContract.Model {
    @Override
    public Observable<PlaceOrderBean> onBuyBookCatalogOrder(Map<String, Object> map) {
        // The map is passed through as the request parameters, and compose routes the response
        // through the shared transformer so it arrives as PlaceOrderBean.
        return RetrofitJsonManager.getInstance().getApiService().buyBookCatalogOrder(map).compose(RxJavaHttpManager.<PlaceOrderBean>applyTransformer());
    }
}
