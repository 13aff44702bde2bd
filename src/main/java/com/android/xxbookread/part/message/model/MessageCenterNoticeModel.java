/*
 * Issues the same system message count request as MessageCenterModel, with the same
 * applyTransformer() step, returning an Observable of MessageNoticeCountBean that
 * MessageCenterNoticeViewModel subscribes to for the notice screen.
 */
package com.android.xxbookread.part.message.model;

import com.android.xxbookread.bean.MessageNoticeCountBean;
import com.android.xxbookread.part.message.contract.MessageCenterNoticeContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

public class MessageCenterNoticeModel extends MessageCenterNoticeContract.Model {
    @Override
    public Observable<MessageNoticeCountBean> getMessageCount() {
        return RetrofitJsonManager.getInstance().getApiService().getSystemMessageCount()
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
