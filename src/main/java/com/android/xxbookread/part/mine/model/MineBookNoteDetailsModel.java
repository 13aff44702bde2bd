/*
 * Loads a note's details and deletes a note through the shared API service from the
 * RetrofitJsonManager singleton.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MineBookNoteDetailsContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @desc 笔记详情
 */
public class MineBookNoteDetailsModel extends MineBookNoteDetailsContract.Model {

    @Override
    public Observable getBookNoteDetailsData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getBookNoteDetailsData(params);
    }

    @Override
    public Observable<Object> deleteNote(long noteId) {
        return RetrofitJsonManager.getInstance().getApiService().deleteNote(noteId)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
