/*
 * Serves the book-note detail screen: it returns the model's detail observable unsubscribed,
 * leaving the request to the caller, and deletes a note by id, forwarding the raw server result to
 * the view.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MineBookNoteDetailsContract;
import com.android.xxbookread.part.mine.model.MineBookNoteDetailsModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(MineBookNoteDetailsModel.class)
public class MineBookNoteDetailsViewModel extends MineBookNoteDetailsContract.ViewModel {

    @Override
    public Observable getBookNoteDetailsData(Map<String, Object> params) {
        return mModel.getBookNoteDetailsData(params);
    }

    @Override
    public void deleteNote(long id) {
        // The view hears of the deletion only from _onNext; there is no _onError override, so
        // failures get only the ProgressObserver's own handling.
        mModel.deleteNote(id).subscribe(new ProgressObserver<Object>(false, this) {
            @Override
            public void _onNext(Object result) {
                mView.returnDeleteNote(result);
            }
        });
    }
}
