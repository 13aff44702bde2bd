/*
 * Submits a phone-number change through the shared API service from the RetrofitJsonManager
 * singleton.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.ChangePhoneNumberContract;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @desc 更换手机号码
 */
public class ChangePhoneNumberModel extends ChangePhoneNumberContract.Model {

    @Override
    public Observable<BaseRequestData<Object>> changeMobile(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().changeMobile(params)
                .compose(RxSchedulersHelper.applyIoTransformer());
    }
}
