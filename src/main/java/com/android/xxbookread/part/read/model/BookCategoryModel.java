/*
 * Loads the list of home book categories from the API service and returns it as an Observable of
 * BookCategoryBean lists.
 */
package com.android.xxbookread.part.read.model;

import com.android.xxbookread.bean.BookCategoryBean;
import com.android.xxbookread.part.read.contract.BookCategoryContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.List;

public class BookCategoryModel extends BookCategoryContract.Model {
    @Override
    public Observable<List<BookCategoryBean>> getBookHomeCategory() {
        // No type witness is given; the generic type of applyTransformer is inferred from the
        // declared return type.
        return RetrofitJsonManager.getInstance().getApiService().getBookHomeCategory().compose(RxJavaHttpManager.applyTransformer());
    }
}
