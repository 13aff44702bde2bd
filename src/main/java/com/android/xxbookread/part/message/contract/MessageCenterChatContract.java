/*
 * Declares the roles for the message center's chat list: the view model and the model each expose
 * the same getMessageChatList call, which takes a parameter map and returns a raw Observable,
 * while the view adds nothing to the base view.
 */
package com.android.xxbookread.part.message.contract;

import com.android.xxbookread.databinding.FragmentBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class MessageCenterChatContract {
    public abstract static class ViewModel extends BaseViewModel<View, FragmentBaseListBinding, Model> {
        public abstract Observable getMessageChatList(Map<String, Object> params);//获取聊天消息列表
    }

    public abstract static class Model extends BaseModel{
        public abstract Observable getMessageChatList(Map<String, Object> params);//获取聊天消息列表
    }

    public interface View extends BaseMVVMView {

    }

}
