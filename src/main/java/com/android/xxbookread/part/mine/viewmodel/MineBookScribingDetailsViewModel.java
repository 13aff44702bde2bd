/*
 * Serves the scribing detail screen: it returns the model's detail observable unsubscribed and
 * deletes an entry by id, passing the raw result to the view only on success.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.part.mine.contract.MineBookScribingDetailsContract;
import com.android.xxbookread.part.mine.model.MineBookScribingDetailsModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(MineBookScribingDetailsModel.class)
public class MineBookScribingDetailsViewModel extends MineBookScribingDetailsContract.ViewModel {

    @Override
    public Observable getBookScribingDetailsData(Map<String, Object> params) {
        return mModel.getBookScribingDetailsData(params);
    }

    @Override
    public void deleteNote(long id) {
        // The entry is deleted through the model's deleteNote, and there is no error override
        // here.
        mModel.deleteNote(id).subscribe(new ProgressObserver<Object>(false, this) {
            @Override
            public void _onNext(Object result) {
                mView.returnDeleteNote(result);
            }
        });
    }
}
