/*
 * Defines the phone-binding roles. The view receives the OauthLoginBean result and handles the
 * submit click. The model exposes bindPhone as an Observable over a parameter map. The view model
 * takes the phone, code and third-party login details as separate strings, and is typed to this
 * view, ActivityBaseListBinding and this model.
 */
package com.android.xxbookread.part.login.contract;

import com.android.xxbookread.bean.OauthLoginBean;
import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class BindPhoneContract {


    public interface View extends BaseMVVMView {
        void returnBindPhone(OauthLoginBean oauthLoginBean);

        //点击提交
        void onSubmit();
    }


    public abstract static class Model extends BaseModel {
        public abstract Observable<OauthLoginBean> bindPhone(Map<String, Object> map);
    }


    public abstract static class ViewModel extends BaseViewModel<View, ActivityBaseListBinding, Model> {
        public abstract void bindPhone(String phone, String code,
        String openId, String loginType, String nickname, String userIcon
        );
    }

}
