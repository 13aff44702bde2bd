/*
 * Forwards the list query map to the shared getMessageNotice call; MessageReviewsViewModel sets
 * type 4 in the map first, the only request difference from the sibling notice models.
 */
package com.android.xxbookread.part.message.model;

import com.android.xxbookread.part.message.contract.MessageReviewsContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class MessageReviewsModel extends MessageReviewsContract.Model {

    @Override
    public Observable getListData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getMessageNotice(params);
    }
}
