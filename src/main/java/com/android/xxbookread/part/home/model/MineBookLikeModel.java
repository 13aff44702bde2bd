/*
 * Backs the user's liked-book list and cancelling a like. The list call forwards the parameter map
 * and returns the raw Observable. cancelLike sends a single id and, through
 * RxSchedulersHelper.applyIoTransformer, emits the BaseRequestData<Object> envelope rather than an
 * unwrapped payload.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.MineBookLikeContract;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.Map;

public class MineBookLikeModel extends MineBookLikeContract.Model {

    @Override
    public Observable getBookLikeList(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getBookLikeList(params);
    }

    @Override
    public Observable<BaseRequestData<Object>> cancelLike(long id) {
        // The id is passed straight through; this method does no range or existence check.
        return RetrofitJsonManager.getInstance().getApiService().cancelLike(id)
                .compose(RxSchedulersHelper.applyIoTransformer());
    }
}
