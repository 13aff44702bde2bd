/*
 * Handles third-party account binding. getOauthUnbind asks the model to unbind one login type and
 * reports that type back to the view. getOauthLogin reshapes the provider's login map into request
 * parameters and passes the server's OauthLoginBean to the view. Both methods call the view only
 * from _onNext.
 */
package com.android.xxbookread.part.mine.viewmodel;

import com.android.xxbookread.bean.OauthLoginBean;
import com.android.xxbookread.part.mine.contract.MineAccountNumberContract;
import com.android.xxbookread.part.mine.model.MineAccountNumberModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.HashMap;
import java.util.Map;

@CreateModel(MineAccountNumberModel.class)
public class MineAccountNumberViewModel extends MineAccountNumberContract.ViewModel {


    @Override
    public void getOauthUnbind(final String type) {
        // The final type parameter is captured by the observer, so the view learns which binding
        // was removed; the response payload itself is ignored.
        mModel.getOauthUnbind(type).subscribe(new ProgressObserver<Object>(false, this) {
            @Override
            public void _onNext(Object result) {
                mView.returnOauthUnbindSuccess(type);
            }
        });
    }

    @Override
    public void getOauthLogin(final Map<String,String> map) {
        // Keys missing from the incoming map go in as null values, because HashMap.get returns
        // null and HashMap accepts null values.
        Map<String , String> params = new HashMap<>();
        params.put("type",map.get("type"));
        params.put("access_token",map.get("access_token"));
        params.put("uid",map.get("uid"));
        // The provider map's name entry is sent under the key nickname.
        params.put("nickname",map.get("name"));
        params.put("iconurl",map.get("iconurl"));
        // unionid and openid are added only for the types qq_app and wx_app; any other type omits
        // both keys.
        if ("qq_app".equals(map.get("type")) || "wx_app".equals(map.get("type"))){
            params.put("unionid",map.get("unionid"));
            params.put("openid",map.get("openid"));
        }

        mModel.getOauthLogin(params)
                .subscribe(new ProgressObserver<OauthLoginBean>(false, this) {
                    @Override
                    public void _onNext(OauthLoginBean bean) {
                        // The type comes from the caller's original map, not from params.
                        mView.returnOauthLoginSuccess(bean,map.get("type"));
                    }
                });

    }

}
