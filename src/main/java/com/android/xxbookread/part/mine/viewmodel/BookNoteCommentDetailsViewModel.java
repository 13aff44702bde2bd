/*
 * Details of a book note and its comments. getBookNoteCommentDetails loads the note and moves the
 * view to content or error. getRefreshRecyclerNetConfig pages through the reviews keyed by the
 * note id. deleteNote removes a note and reports it back together with its id.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.bean.BookNoteCommentDetailsBean;
import com.android.xxbookread.part.mine.contract.BookNoteCommentDetailsContract;
import com.android.xxbookread.part.mine.model.BookNoteCommentDetailsModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(BookNoteCommentDetailsModel.class)
public class BookNoteCommentDetailsViewModel extends BookNoteCommentDetailsContract.ViewModel {
    @Override
    public RefreshRecyclerNetConfig getRefreshRecyclerNetConfig(final long id) {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params, int pageIndex) {
                // The note id is written into the caller's params under "scribing_id" on every
                // page request.
                params.put("scribing_id", id);
                return mModel.getReviewsList(params);
            }
        };
    }

    @Override
    public void getBookNoteCommentDetails(long id) {
        // Loading is shown first, and the view then leaves it through showContent or showError.
        mView.showLoading("");
        mModel.getBookNoteCommentDetails(id).subscribe(new ProgressObserver<BookNoteCommentDetailsBean>(false, this) {
            @Override
            public void _onNext(BookNoteCommentDetailsBean data) {
                mView.showContent(data);
            }

            @Override
            public void _onError(String message, int code) {
                // Base handling runs before the view's error state.
                super._onError(message, code);
                mView.showError(message, code);
            }
        });
    }

    @Override
    public void deleteNote(final long id) {
        mModel.deleteNote(id).subscribe(new ProgressObserver<Object>(false, this) {
            @Override
            public void _onNext(Object o) {
                mView.returnDeleteNote(o, id);
            }
        });
    }
}
