/*
 * Declares the three roles of the one-to-one chat screen. The view model sends messages and builds
 * the list's refresh config. The model returns observables for loading the message list and for
 * posting. The view is told when a send succeeds and is shown error hints.
 */
package com.android.xxbookread.part.message.contract;

import com.android.xxbookread.databinding.ActivityChatBinding;
import com.android.xxbookread.widget.databindingadapter.MultiTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

public class ChatContract {
    public abstract static class ViewModel extends BaseViewModel<View,ActivityChatBinding,Model>{
        public abstract void postMessage(long firstId,String message);//发送消息
        public abstract RefreshRecyclerNetConfig getRefreshConfig(long firstId, MultiTypeBindingAdapter adapter);//获取配置参数
    }

    public abstract static class Model extends BaseModel{
        /**
         * Returns a raw Observable, so the item type is unchecked and callers must cast what it
         * emits; firstId travels beside the params map rather than inside it.
         */
        public abstract Observable getMessageListData(long firstId,Map<String,Object> params); //获取消息列表
        public abstract Observable<Object> postMessage(Map<String,Object> params); //发送消息
    }

    public interface View extends BaseMVVMView{
        void sendMessage(); //发送消息
        void addMessageSuccess(Object event,String content);//消息发送成功
        void showErrorHint(String message,int showType);
    }

}
