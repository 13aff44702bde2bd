/*
 * Sends the chosen notice status and, once the call succeeds, reports the same status back through
 * noticeConfigSuccess, so the view learns the new value from its own argument rather than from the
 * response.
 */
package com.android.xxbookread.part.message.viewmodel;

import com.android.xxbookread.part.message.contract.MessageSettingContract;
import com.android.xxbookread.part.message.model.MessageSettingModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

@CreateModel(MessageSettingModel.class)
public class MessageSettingViewModel extends MessageSettingContract.ViewModel {
    @Override
    public void postNoticeConfig(final int status) {
        mModel.postNoticeConfig(status)
                .subscribe(new ProgressObserver(true, this){
                    @Override
                    public void _onNext(Object data) {
                        // status is final so the anonymous observer can read it; the response
                        // object is ignored.
                        mView.noticeConfigSuccess(status);
                    }
                });
    }
}
