/*
 * Exposes the message-center chat list as a raw Observable: getMessageChatList forwards the query
 * map to MessageCenterChatModel and returns the stream unsubscribed, leaving subscription and
 * paging to the caller.
 */
package com.android.xxbookread.part.message.viewmodel;

import com.android.xxbookread.part.message.contract.MessageCenterChatContract;
import com.android.xxbookread.part.message.model.MessageCenterChatModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(MessageCenterChatModel.class)
public class MessageCenterChatViewModel extends MessageCenterChatContract.ViewModel {
    @Override
    public Observable getMessageChatList(Map<String, Object> params) {
        return mModel.getMessageChatList(params);
    }
}
