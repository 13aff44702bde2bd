/*
 * Drives the chat screen through the ChatModel injected as mModel. getRefreshConfig hands the list
 * widget a config whose getNetObservable picks a time bound from the adapter's current items.
 * postMessage sends text and reports success to the view. Both requests carry member_id set to the
 * given userId.
 */
package com.android.xxbookread.part.message.viewmodel;

import com.android.xxbookread.bean.MessageChatBean;
import com.android.xxbookread.part.message.contract.ChatContract;
import com.android.xxbookread.part.message.model.ChatModel;
import com.android.xxbookread.widget.databindingadapter.MultiTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreateModel(ChatModel.class)
public class ChatViewModel extends ChatContract.ViewModel {

    /**
     * The returned config reads adapter.getListData() on every load, so the bounds follow whatever
     * the adapter shows at that moment.
     */
    @Override
    public RefreshRecyclerNetConfig getRefreshConfig(long userId, final MultiTypeBindingAdapter adapter) {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params, int loadMode) {
                // A fresh map is built on each call; the params map passed in by the refresh
                // framework is not forwarded, so only the time bound and member_id reach the
                // server.
                Map<String,Object>paramsMap = new HashMap<>();
                List listData = adapter.getListData();
                // A refresh (6, after sending) sends no bound and gets the newest page again.
                if (loadMode == 6) {
                    // Returns before any bound is added, so the map holds only member_id.
                    return mModel.getMessageListData(userId, paramsMap);
                }
                // An empty or null list has no item to anchor on, so the current time in whole
                // seconds is the upper bound; e.g. 1,234,567,890 ms becomes 1,234,567.
                if (listData == null || listData.size() == 0){
                    paramsMap.put("max_create_time",System.currentTimeMillis() / 1000);
                } else {
                    // loadMode 2 asks for messages up to the first item's send_time; load-more (3)
                    // asks from the last item's. Items must be MessageChatBean.ListBean.
                    if (loadMode == 2){
                        // E.g. items with send_time 100 first and 250 last: mode 2 sends
                        // max_create_time=100.
                        paramsMap.put("max_create_time",((MessageChatBean.ListBean) listData.get(0)).send_time);
                    } else {
                        // Every mode other than 2 and 6 lands here; with the same items it sends
                        // min_create_time=250.
                        paramsMap.put("min_create_time",((MessageChatBean.ListBean) listData.get(listData.size()-1)).send_time);
                    }
                }
                return mModel.getMessageListData(userId, paramsMap);
            }
        };
    }

    @Override
    public void postMessage(long userId, String content) {
        // Builds a new map with member_id and content; on success the view gets both the server
        // response and the original content through addMessageSuccess.
        Map<String, Object> params = new HashMap<>();
        params.put("member_id", userId);
        params.put("content", content);
        mModel.postMessage(params)
                .subscribe(new ProgressObserver<Object>(true, false, false, this) {
                    @Override
                    public void _onNext(Object o) {
                        mView.addMessageSuccess(o, content);
                    }

                    @Override
                    public void _onError(String error, int errorCode) {
                        super._onError(error, errorCode);
                    }
                });
    }
}
