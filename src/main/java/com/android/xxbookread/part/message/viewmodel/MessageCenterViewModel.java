/*
 * Requests the system message counts and passes the MessageNoticeCountBean to the view through
 * returnMessageCenterCount. Only _onNext is overridden, so failures fall to ProgressObserver's
 * default handling.
 */
package com.android.xxbookread.part.message.viewmodel;

import com.android.xxbookread.bean.MessageNoticeCountBean;
import com.android.xxbookread.part.message.contract.MessageCenterContract;
import com.android.xxbookread.part.message.model.MessageCenterModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

@CreateModel(MessageCenterModel.class)
public class MessageCenterViewModel extends MessageCenterContract.ViewModel {

    @Override
    public void getMessageCount() {
        // Each call subscribes again, so every call sends a separate request and delivers its own
        // result.
        mModel.getMessageCount()
                .subscribe(new ProgressObserver<MessageNoticeCountBean>(false, this) {
                    @Override
                    public void _onNext(MessageNoticeCountBean data) {
                        mView.returnMessageCenterCount(data);
                    }
                });
    }
}
