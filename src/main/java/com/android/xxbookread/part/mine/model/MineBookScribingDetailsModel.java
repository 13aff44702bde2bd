/*
 * Loads book-excerpt details and deletes an entry through the shared API service, using the same
 * deleteNote call the note models use.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MineBookScribingDetailsContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @desc 书摘详情
 */
public class MineBookScribingDetailsModel extends MineBookScribingDetailsContract.Model {

    @Override
    public Observable getBookScribingDetailsData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getBookScribingDetailsData(params);
    }

    @Override
    public Observable<Object> deleteNote(long noteId) {
        return RetrofitJsonManager.getInstance().getApiService().deleteNote(noteId)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
