/*
 * Supplies the user's book-note data by passing the parameter map unchanged to getBookNoteData and
 * returning the raw, untransformed Observable.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.MineBookNoteFragmentContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class MineBookNoteFragmentModel extends MineBookNoteFragmentContract.Model {

    @Override
    public Observable getBookNoteData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getBookNoteData(params);
    }
}
