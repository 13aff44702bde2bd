/*
 * Forwards the list query map to the shared getMessageNotice call; MessageFollowViewModel sets
 * type 6 in the map first, the only request difference from the sibling notice models.
 */
package com.android.xxbookread.part.message.model;

import com.android.xxbookread.part.message.contract.MessageFollowContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class MessageFollowModel extends MessageFollowContract.Model {
    @Override
    public Observable getListData(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getMessageNotice(params);
    }
}
