/*
 * Builds the chat requests on the shared RetrofitJsonManager API service and returns them as
 * Observables for the view model to subscribe to. Only the post goes through
 * RxJavaHttpManager.applyTransformer(); the list Observable is returned untransformed.
 */
package com.android.xxbookread.part.message.model;

import com.android.xxbookread.part.message.contract.ChatContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class ChatModel extends ChatContract.Model {

    @Override
    public Observable getMessageListData(long userId, Map<String, Object> params) {
        // Writes member_id into the caller's own map, so any member_id already there is replaced
        // and the caller sees the added key afterwards.
        params.put("member_id", userId);
        return RetrofitJsonManager.getInstance().getApiService().getChatMessageList(params);
    }

    @Override
    public Observable<Object> postMessage(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance()
                .getApiService()
                .postChatMessage(params)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
