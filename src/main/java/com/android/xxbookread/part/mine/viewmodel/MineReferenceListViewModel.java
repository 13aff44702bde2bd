/*
 * Backs the reference list. It passes the list observable through unsubscribed, fetches share info
 * for one entry by string id, and removes an entry by numeric id and type. The two actions
 * subscribe here and call the view only on success.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.bean.RefernceShareInfo;
import com.android.xxbookread.part.mine.contract.MineReferenceListContract;
import com.android.xxbookread.part.mine.model.MineReferenceListModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(MineReferenceListModel.class)
public class MineReferenceListViewModel extends MineReferenceListContract.ViewModel {
    @Override
    public Observable getListData(Map<String, Object> params) {
        return mModel.getListData(params);
    }

    @Override
    public void quotesShare(String id) {
        // The fetched RefernceShareInfo goes to the view unchanged.
        mModel.quotesShare(id).subscribe(new ProgressObserver<RefernceShareInfo>(false, this) {
            @Override
            public void _onNext(RefernceShareInfo str) {
                mView.returnQuotesShare(str);
            }
        });
    }

    @Override
    public void removeReference(long id, int type) {
        // The id and type pair is passed to the model as given.
        mModel.removeReference(id,type).subscribe(new ProgressObserver<Object>(false, this) {
            @Override
            public void _onNext(Object str) {
                // The response body is discarded; the view learns only that the removal succeeded.
                mView.returnRemoveReferenceData();
            }
        });
    }
}
