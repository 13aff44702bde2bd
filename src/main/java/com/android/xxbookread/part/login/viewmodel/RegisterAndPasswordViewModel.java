/*
 * Handles account registration and password reset by SMS code. register and editPassword build the
 * same four-field request map (mobile, password, confirm_password, sms_code) and differ in the
 * model call and in how results reach the view. Registration success and failure are both passed
 * to the view. A password change reports only success to the view and shows failures as a short
 * toast.
 */
package com.android.xxbookread.part.login.viewmodel;

import com.android.xxbookread.bean.LoginInfoBean;
import com.android.xxbookread.part.login.contract.RegisterAndPasswordContract;
import com.android.xxbookread.part.login.model.RegisterAndPasswordModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

@CreateModel(RegisterAndPasswordModel.class)
public class RegisterAndPasswordViewModel extends RegisterAndPasswordContract.ViewModel {
    @Override
    public void register(String phone, String code, String newPassword, String confirmNewPassword) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", newPassword);
        map.put("confirm_password", confirmNewPassword);
        // The code argument comes second in the signature but is sent under the sms_code key.
        map.put("sms_code", code);

        // ProgressObserver is given different flag arguments here than in editPassword; their
        // meaning is defined by that class.
        mModel.register(map).subscribe(new ProgressObserver<LoginInfoBean>(true, false, false, this) {
            @Override
            public void _onNext(LoginInfoBean data) {
                mView.registerSuccess(data);
            }


            @Override
            public void _onError(String errorMsg, int errorCode) {
                // Base handling runs first, then the view receives the message and code so it can
                // react to the failed registration itself.
                super._onError(errorMsg, errorCode);
                mView.registerError(errorMsg,errorCode);
            }
        });
    }

    @Override
    public void getLoginRegisterData(Map<String, Object> map) {

    }

    @Override
    public void editPassword(String phone, String code, String newPassword, String confirmNewPassword) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", newPassword);
        map.put("confirm_password", confirmNewPassword);
        map.put("sms_code", code);

        // The response body is not used, so the type is Object and _onNext only signals success.
        mModel.editPassword(map).subscribe(new ProgressObserver<Object>(true, this) {
            @Override
            public void _onNext(Object data) {
                mView.editPasswordSuccess();
            }

            @Override
            public void _onError(String errorMsg, int errorCode) {
                // After base handling, the error text is toasted directly instead of being passed
                // to the view.
                super._onError(errorMsg, errorCode);
                ToastUtils.showShort(errorMsg);
            }
        });
    }
}
