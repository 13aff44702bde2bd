/*
 * Requests the system message counts and hands the MessageNoticeCountBean to the view through
 * returnMessageNoticeCount. Only the success path is overridden, so errors go to
 * ProgressObserver's default handling.
 */
package com.android.xxbookread.part.message.viewmodel;

import com.android.xxbookread.bean.MessageNoticeCountBean;
import com.android.xxbookread.part.message.contract.MessageCenterNoticeContract;
import com.android.xxbookread.part.message.model.MessageCenterNoticeModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

@CreateModel(MessageCenterNoticeModel.class)
public class MessageCenterNoticeViewModel extends MessageCenterNoticeContract.ViewModel {

    @Override
    public void getMessageCount() {
        // Each call subscribes anew, so every call sends its own request and delivers its own
        // result to the view.
        mModel.getMessageCount()
                .subscribe(new ProgressObserver<MessageNoticeCountBean>(false, this) {
                    @Override
                    public void _onNext(MessageNoticeCountBean data) {
                        mView.returnMessageNoticeCount(data);
                    }
                });
    }
}
