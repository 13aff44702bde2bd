/*
 * Implements the single list-data method that VideoAuditionListContract requires of its model.
 */
package com.android.xxbookread.part.videobook.model;

import com.android.xxbookread.part.videobook.contract.VideoAuditionListContract;

import io.reactivex.Observable;

public class VideoAuditionListModel extends VideoAuditionListContract.Model {

    @Override
    public Observable getListData() {
        return null;
    }
}
