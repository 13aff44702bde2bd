/*
 * Serves the book detail screen with two kinds of source. Detail and catalog (menu) data come from
 * BookManager keyed by book id. Shelf add and remove, whole-book purchase and catalog-item
 * purchase go to the JSON API service with a parameter map. Each API call is passed through the
 * shared RxJava transformer to get a typed result.
 */
package com.android.xxbookread.part.read.model;

import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.part.read.contract.BookDetailContract;
import com.android.xxbookread.widget.manager.BookManager;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.zenvovel.common.BookDetailBean;
import com.zenvovel.common.BookMemuBean;

import io.reactivex.Observable;

import java.util.Map;

public class BookDetailModel extends BookDetailContract.Model {

    @Override
    public Observable<BookDetailBean> getBookDetails(String bookId) {
        // The detail lookup is delegated to BookManager, which is also used by
        // CatalogsFragmentModel for menus.
        return BookManager.getInstance().getBookDetail(bookId);
    }

    @Override
    public Observable<BookMemuBean> getBookCatalogs(String bookId) {
        return BookManager.getInstance().getBookMenu(bookId);
    }

    @Override
    public Observable<Object> addBookShelf(Map<String, Object> map) {
        // The Object type suits a response whose body the caller does not read; only success or
        // failure matters.
        return RetrofitJsonManager.getInstance().getApiService().addBookShelf(map).compose(RxJavaHttpManager.<Object>applyTransformer());
    }

    @Override
    public Observable<Object> deleteBookShelf(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().getApiService().deleteBookShelf(map).compose(RxJavaHttpManager.<Object>applyTransformer());
    }

    @Override
    public Observable<PlaceOrderBean> onBuyBookOrder(Map<String, Object> map) {
        // Whole-book and catalog-item purchases both return PlaceOrderBean and differ only in the
        // API endpoint they call.
        return RetrofitJsonManager.getInstance().getApiService().buyBookOrder(map).compose(RxJavaHttpManager.<PlaceOrderBean>applyTransformer());
    }

    @Override
    public Observable<PlaceOrderBean> onBuyBookCatalogOrder(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().getApiService().buyBookCatalogOrder(map).compose(RxJavaHttpManager.<PlaceOrderBean>applyTransformer());
    }
}
