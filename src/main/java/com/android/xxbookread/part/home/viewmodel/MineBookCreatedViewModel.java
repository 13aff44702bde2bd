/*
 * Serves the user's created-books screen. The book list is returned as an unsubscribed Observable
 * for the caller to run, while deletion is subscribed here and its response is passed to the view.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.part.home.contract.MineBookCreatedContract;
import com.android.xxbookread.part.home.model.MineBookCreatedModel;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(MineBookCreatedModel.class)
public class MineBookCreatedViewModel extends MineBookCreatedContract.ViewModel{

    /**
     * 获取书列表
     */
    @Override
    public Observable getBookList(Map<String, Object> params) {
        // params pass to the model unchanged, and nothing is subscribed until the caller does so.
        return mModel.getBookList(params);
    }

    /**
     * 删除创作的书
     */
    @Override
    public void deleteMineCreated(long id) {
        // The whole BaseRequestData response goes to the view, which decides what to do with it;
        // failures are left to ProgressObserver's default _onError.
        mModel.deleteMineCreated(id).subscribe(new ProgressObserver<BaseRequestData<Object>>(false,this) {
            @Override
            public void _onNext(BaseRequestData<Object> data) {
                mView.returnDeleteMineCreated(data);
            }
        });
    }
}
