/*
 * Hands the note-list request from the model back to the caller as an unsubscribed Observable.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.part.home.contract.MineBookNoteFragmentContract;
import com.android.xxbookread.part.home.model.MineBookNoteFragmentModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(MineBookNoteFragmentModel.class)
public class MineBookNoteFragmentViewModel extends MineBookNoteFragmentContract.ViewModel{
    @Override
    public Observable getBookNoteData(Map<String, Object> params) {
        // params pass through unchanged; the caller subscribes and handles the result and any
        // error.
        return mModel.getBookNoteData(params);
    }
}
