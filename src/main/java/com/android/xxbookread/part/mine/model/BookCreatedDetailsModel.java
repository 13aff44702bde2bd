/*
 * Backs the book-list details screen with four server calls: loading details, a list query,
 * toggling cancel or like, and removing a book. Every call reaches the shared API service through
 * the RetrofitJsonManager singleton. Three are typed and composed with
 * RxJavaHttpManager.applyTransformer, while the list query is returned raw.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.bean.BookCreatedDetailsBean;
import com.android.xxbookread.bean.CancelAndLikeBookBean;
import com.android.xxbookread.part.mine.contract.BookCreatedDetailsContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class BookCreatedDetailsModel extends BookCreatedDetailsContract.Model {

    @Override
    public Observable<BookCreatedDetailsBean> getBookListDetails(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getBookListDetails(params)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable getBookCreatedList(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getBookCreatedList(params);
    }

    @Override
    public Observable<CancelAndLikeBookBean> cancelAndLikeBookData(long bookListId) {
        // Only the list id is sent, and no flag chooses between cancelling and liking.
        return RetrofitJsonManager.getInstance().getApiService().cancelAndLikeBookData(bookListId)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<Object> removeBookData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().removeBookData(params)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
