/*
 * Backs the user's excerpt list by loading entries, fetching share info for one entry, and
 * removing entries, all through the shared API service. The list query is returned raw, while the
 * other two calls go through applyTransformer.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.bean.RefernceShareInfo;
import com.android.xxbookread.part.mine.contract.MineReferenceListContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @desc 我的书摘
 */
public class MineReferenceListModel extends MineReferenceListContract.Model {

    @Override
    public Observable getListData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getMineReferenceList(params);
    }

    @Override
    public Observable<RefernceShareInfo> quotesShare(String referenceId) {
        return RetrofitJsonManager.getInstance().getApiService().quotesShare(referenceId)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<Object> removeReference(long bookId, int dir) {
        return RetrofitJsonManager.getInstance().getApiService().removeReference(bookId, dir)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
