/*
 * Notes fragment model implementing getListData from NotesFragmentContract.Model, taking a library
 * id string.
 */
package com.android.xxbookread.part.read.model;

import com.android.xxbookread.part.read.contract.NotesFragmentContract;

import io.reactivex.Observable;

public class NotesFragmentModel extends NotesFragmentContract.Model {
    @Override
    public Observable getListData(String BooklibID) {
        return null;
    }
}
