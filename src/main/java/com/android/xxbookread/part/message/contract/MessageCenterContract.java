/*
 * Declares the message center screen's roles: the view model triggers getMessageCount, the model
 * returns an Observable of MessageNoticeCountBean, and the view receives the loaded bean through
 * returnMessageCenterCount. The view model method returns nothing, so the count reaches the screen
 * through that view callback.
 */
package com.android.xxbookread.part.message.contract;

import com.android.xxbookread.bean.MessageNoticeCountBean;
import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class MessageCenterContract {
    public abstract static class ViewModel extends BaseViewModel<View,ActivityBaseListBinding,Model>{
        public abstract void getMessageCount();//获取消息数量

    }

    public abstract static class Model extends BaseModel{
        public abstract Observable<MessageNoticeCountBean> getMessageCount();//获取个人消息数量
    }

    public interface View extends BaseMVVMView{
        void returnMessageCenterCount(MessageNoticeCountBean bean);//返回消息中心的数量
    }

}
