/*
 * Serves the liked-books screen. The list request is returned as an unsubscribed Observable for
 * the caller, while cancelling a like is subscribed here and its response goes back to the view.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.part.home.contract.MineBookLikeContract;
import com.android.xxbookread.part.home.model.MineBookLikeModel;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(MineBookLikeModel.class)
public class MineBookLikeViewModel extends MineBookLikeContract.ViewModel{


    /**
     * 获取喜欢的书列表
     */
    @Override
    public Observable getBookLikeList(Map<String, Object> params) {
        // The model's Observable goes back as is, so paging parameters and error handling belong
        // to the caller.
        return mModel.getBookLikeList(params);
    }


    /**
     * 取消喜欢接口
     */
    @Override
    public void cancelLike(long id) {
        // The view receives the full BaseRequestData only on success; errors go to
        // ProgressObserver's default _onError.
        mModel.cancelLike(id).subscribe(new ProgressObserver<BaseRequestData<Object>>(true,this) {
            @Override
            public void _onNext(BaseRequestData<Object> data) {
                mView.returnCancelLike(data);
            }
        });
    }

}
