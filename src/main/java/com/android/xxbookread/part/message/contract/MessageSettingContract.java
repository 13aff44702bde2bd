/*
 * Declares the roles of the receive-message settings screen. The view model submits a chosen int
 * type through postNoticeConfig, and the model returns the raw Observable for that request. The
 * view learns of success through noticeConfigSuccess with the same type, and it also handles a
 * setting choice through onSelectSetting.
 */
package com.android.xxbookread.part.message.contract;

import com.android.xxbookread.databinding.ActivityMessageSettingBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

/**
 * 接收消息设置
 */

public class MessageSettingContract {

    public abstract static class ViewModel extends BaseViewModel<MessageSettingContract.View, ActivityMessageSettingBinding, MessageSettingContract.Model> {

        public abstract void postNoticeConfig(int type);//提交配置
    }

    public abstract static class Model extends BaseModel {

        public abstract Observable postNoticeConfig(int type);//提交配置
    }

    public interface View extends BaseMVVMView {
        void noticeConfigSuccess(int type);//配置成功

        void onSelectSetting(int type); //选择设置
    }

}
