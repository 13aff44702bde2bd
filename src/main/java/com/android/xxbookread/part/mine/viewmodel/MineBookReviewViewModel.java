/*
 * Supplies the book-review list's network source through a RefreshRecyclerNetConfig, and deletes a
 * review by id, telling the view once the server answers.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MineBookReviewContract;
import com.android.xxbookread.part.mine.model.MineBookReviewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(MineBookReviewModel.class)
public class MineBookReviewViewModel extends MineBookReviewContract.ViewModel {

    @Override
    public RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params, int page) {
                return mModel.getBookReviewData(params);
            }
        };
    }

    @Override
    public void deleteBookReview(long id) {
        // Deletion subscribes here, and the view is called only on success.
        mModel.deleteBookReview(id).subscribe(new ProgressObserver<Object>(false, this) {
            @Override
            public void _onNext(Object str) {
                // The response body is discarded; the view learns only that the deletion went
                // through.
                mView.returnDeleteBookReview();
            }
        });
    }
}
