/*
 * Runs the create-book-list request through NewBookListModel and passes the reply straight to the
 * view.
 */
package com.android.xxbookread.part.videobook.viewModel;

import com.android.xxbookread.part.videobook.contract.NewBookListContract;
import com.android.xxbookread.part.videobook.model.NewBookListModel;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.Map;

@CreateModel(NewBookListModel.class)
public class NewBookListViewModel extends NewBookListContract.ViewModel {

    @Override
    public void addBookList(Map<String, Object> params) {
        // Subscribes immediately, and only successful replies reach returnAddBookListData; errors
        // get the ProgressObserver's default handling because _onError is not overridden here.
        mModel.addBookList(params)
                .subscribe(new ProgressObserver<BaseRequestData>(true, this) {
                    @Override
                    public void _onNext(BaseRequestData data) {
                        mView.returnAddBookListData(data);
                    }
                });
    }

}
