/*
 * Book list details. getBookListDetails puts the view in its loading state, then moves it to
 * content or error. getRefreshRecyclerNetConfig supplies paged book requests for a refreshable
 * list. cancelAndLikeBookData and removeBookData forward their outcome to the view. Every request
 * goes through mModel and is consumed by a ProgressObserver.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.bean.BookCreatedDetailsBean;
import com.android.xxbookread.bean.CancelAndLikeBookBean;
import com.android.xxbookread.part.mine.contract.BookCreatedDetailsContract;
import com.android.xxbookread.part.mine.model.BookCreatedDetailsModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 书单详情
 **/
@CreateModel(BookCreatedDetailsModel.class)
public class BookCreatedDetailsViewModel extends BookCreatedDetailsContract.ViewModel {
    @Override
    public void getBookListDetails(Map<String, Object> params) {
        // Loading is shown first so that the view leaves it through either showContent or
        // showError.
        mView.showLoading("");
        mModel.getBookListDetails(params).subscribe(new ProgressObserver<BookCreatedDetailsBean>(false, this) {
            @Override
            public void _onNext(BookCreatedDetailsBean data) {
                mView.showContent(data);
            }

            @Override
            public void _onError(String message, int code) {
                // Base handling runs first, then the view shows its error state with the same
                // message and code.
                super._onError(message, code);
                mView.showError(message, code);
            }
        });
    }

    @Override
    public RefreshRecyclerNetConfig getRefreshRecyclerNetConfig(final long id) {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params, int pageIndex) {
                // Each page request writes the id into the caller's params map under "id",
                // replacing any earlier value, before the model builds the request.
                params.put("id", id);
                return mModel.getBookCreatedList(params);
            }
        };
    }

    @Override
    public void cancelAndLikeBookData(long id) {
        mModel.cancelAndLikeBookData(id).subscribe(new ProgressObserver<CancelAndLikeBookBean>(true, this) {
            @Override
            public void _onNext(CancelAndLikeBookBean o) {
                // The server's result object goes to the view unchanged.
                mView.returnCancelAndLikeBookData(o);
            }
        });
    }

    @Override
    public void removeBookData(Map<String, Object> params) {
        mModel.removeBookData(params).subscribe(new ProgressObserver<Object>(true, this) {
            @Override
            public void _onNext(Object o) {
                // The response body is ignored, and the view is only told that the removal
                // succeeded.
                mView.returnRemoveBookData();
            }
        });
    }
}
