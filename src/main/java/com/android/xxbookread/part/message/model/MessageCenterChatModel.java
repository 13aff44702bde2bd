/*
 * Passes the given query map straight to the API service's message-center chat list call and
 * returns that Observable unchanged, with no transformer applied, so the subscriber handles the
 * raw stream.
 */
package com.android.xxbookread.part.message.model;

import com.android.xxbookread.part.message.contract.MessageCenterChatContract;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.Map;

public class MessageCenterChatModel extends MessageCenterChatContract.Model {
    @Override
    public Observable getMessageChatList(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().getMessageCenterChatList(params);
    }
}
