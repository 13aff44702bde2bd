/*
 * Backs the list of books the user created and lets one of them be deleted. The list call forwards
 * the parameter map and returns the raw Observable. The delete call takes a single numeric id and
 * is composed with RxSchedulersHelper.applyIoTransformer, which keeps the BaseRequestData<Object>
 * envelope type.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.MineBookCreatedContract;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.Map;

public class MineBookCreatedModel extends MineBookCreatedContract.Model {

    @Override
    public Observable getBookList(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getBookList(params);
    }

    @Override
    public Observable<BaseRequestData<Object>> deleteMineCreated(long id) {
        // Unlike RxJavaHttpManager.applyTransformer in sibling models, this transformer leaves the
        // emitted type as BaseRequestData<Object>, so the caller receives the whole envelope.
        return RetrofitJsonManager.getInstance().getApiService().deleteMineCreated(id)
                .compose(RxSchedulersHelper.applyIoTransformer());
    }
}
