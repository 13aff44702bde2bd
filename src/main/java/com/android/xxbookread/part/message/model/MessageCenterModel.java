/*
 * Fetches the system message counts as an Observable of MessageNoticeCountBean, passed through
 * RxJavaHttpManager.applyTransformer() before return; the request takes no parameters and
 * MessageCenterViewModel subscribes to it.
 */
package com.android.xxbookread.part.message.model;

import com.android.xxbookread.bean.MessageNoticeCountBean;
import com.android.xxbookread.part.message.contract.MessageCenterContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

public class MessageCenterModel extends MessageCenterContract.Model {

    @Override
    public Observable<MessageNoticeCountBean> getMessageCount() {
        return RetrofitJsonManager.getInstance().getApiService().getSystemMessageCount()
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
