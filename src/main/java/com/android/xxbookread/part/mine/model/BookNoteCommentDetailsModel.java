/*
 * Loads a single book review's details and a reviews list, and deletes a note, each through the
 * shared API service from the RetrofitJsonManager singleton. The details and delete calls go
 * through RxJavaHttpManager.applyTransformer, while the list query is returned untransformed.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.bean.BookNoteCommentDetailsBean;
import com.android.xxbookread.part.mine.contract.BookNoteCommentDetailsContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @desc 书评详情
 */
public class BookNoteCommentDetailsModel extends BookNoteCommentDetailsContract.Model {

    @Override
    public Observable<BookNoteCommentDetailsBean> getBookNoteCommentDetails(long noteId) {
        return RetrofitJsonManager.getInstance().getApiService().getBookNoteCommentDetails(noteId)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable getReviewsList(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getBookReviewsList(params);
    }

    @Override
    public Observable<Object> deleteNote(long noteId) {
        return RetrofitJsonManager.getInstance().getApiService().deleteNote(noteId)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
