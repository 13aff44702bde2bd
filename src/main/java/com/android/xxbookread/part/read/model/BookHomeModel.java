/*
 * Supplies the book home screen with two requests: a paged book list driven by a parameter map,
 * and the home page details.
 */
package com.android.xxbookread.part.read.model;

import com.android.xxbookread.bean.BookHomeBean;
import com.android.xxbookread.part.read.contract.BookHomeContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class BookHomeModel extends BookHomeContract.Model {
    @Override
    public Observable getBookList(Map<String, Object> map) {
        // The list call returns the raw service observable with no transformer, unlike the details
        // call below.
        return RetrofitJsonManager.getInstance().getApiService().getBookHomeBookList(map);
    }

    @Override
    public Observable<BookHomeBean> getBookHomeDetails() {
        // The transformer's generic type is inferred from the BookHomeBean return type.
        return RetrofitJsonManager.getInstance().getApiService().getBookHomeData().compose(RxJavaHttpManager.applyTransformer());
    }
}
