/*
 * Sends a phone-binding request. The six arguments are packed into a request map under the
 * server's field names and passed to the model, and the resulting OauthLoginBean goes back to the
 * view through returnBindPhone. Only _onNext is overridden, so errors get ProgressObserver's own
 * handling.
 */
package com.android.xxbookread.part.login.viewmodel;

import com.android.xxbookread.bean.OauthLoginBean;
import com.android.xxbookread.part.login.contract.BindPhoneContract;
import com.android.xxbookread.part.login.model.BindPhoneModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.HashMap;
import java.util.Map;

@CreateModel(BindPhoneModel.class)
public class BindPhoneViewModel extends BindPhoneContract.ViewModel {
    @Override
    public void bindPhone(String phone, String code, String type, String key, String password, String confirmPassword) {
        // Keys are the request field names. Null arguments are stored as null values, since
        // HashMap accepts them.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        map.put("type", type);
        map.put("key", key);
        map.put("password", password);
        map.put("confirm_password", confirmPassword);

        mModel.bindPhone(map).subscribe(new ProgressObserver<OauthLoginBean>(this) {
            @Override
            public void _onNext(OauthLoginBean data) {
                mView.returnBindPhone(data);
            }
        });
    }
}
