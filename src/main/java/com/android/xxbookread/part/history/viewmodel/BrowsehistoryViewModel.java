/*
 * View model for the history screen. List requests are passed straight to BrowsehistoryModel and
 * returned for the caller to use, while deletes are subscribed here and report back to the view.
 */
package com.android.xxbookread.part.history.viewmodel;

import com.android.xxbookread.part.history.contract.BrowsehistoryContract;
import com.android.xxbookread.part.history.model.BrowsehistoryModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(BrowsehistoryModel.class)
public class BrowsehistoryViewModel extends BrowsehistoryContract.ViewModel {
    @Override
    public Observable getReadRecordListData(Map<String, Object> options) {
        return mModel.getReadRecordListData(options);
    }

    @Override
    public Observable getBrowseHistory(Map<String, Object> options) {
        return mModel.getBrowseHistory( options);
    }

    @Override
    public void readDel(int type) {
        // ProgressObserver is given true and this view model. Only _onNext is overridden, so any
        // error is left to ProgressObserver, and readDelSuccess runs only when a value arrives.
        mModel.readDel(type).subscribe(new ProgressObserver<Object>(true, this) {
            @Override
            public void _onNext(Object o) {
                mView.readDelSuccess();
            }
        });
    }

    @Override
    public void deleteBrowse() {
        mModel.deleteBrowse().subscribe(new ProgressObserver<Object>(true, this) {
            @Override
            public void _onNext(Object o) {
                mView.readDelSuccess();
            }
        });
    }

}
