/*
 * Posts the notice setting status as a single int to the API service and returns the call passed
 * through applyTransformer(); MessageSettingViewModel subscribes and reports that same status back
 * to its view on success.
 */
package com.android.xxbookread.part.message.model;

import com.android.xxbookread.part.message.contract.MessageSettingContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

public class MessageSettingModel extends MessageSettingContract.Model {

    @Override
    public Observable postNoticeConfig(int status) {
        return RetrofitJsonManager.getInstance().getApiService().postNoticeConfig(status)
                .compose(RxJavaHttpManager.applyTransformer());
    }
}
