/*
 * One contract serves both registration and password editing. The model returns a LoginInfoBean
 * for register and an untyped Object for editPassword. The view gets registerSuccess with that
 * bean, but only a bare editPasswordSuccess.
 */
package com.android.xxbookread.part.login.contract;

import com.android.xxbookread.bean.LoginInfoBean;
import com.android.xxbookread.databinding.ActivityRegisterPasswordBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class RegisterAndPasswordContract {

    public interface View extends BaseMVVMView {
        //注册成功
        void  registerSuccess(LoginInfoBean loginInfoBean);
        /**
         * Passes a state int with the message, so the view can tell failures apart.
         */
        void  registerError(String msg,int state);

        void  onSubmit();
        void  onXy();
        void exit();
        void editPasswordSuccess();


    }

    public abstract  static   class Model  extends BaseModel {
        public abstract Observable<LoginInfoBean> register(Map<String, Object> map);
        public abstract Observable<Object> editPassword(Map<String, Object> map);
    }


    public abstract  static  class ViewModel  extends BaseViewModel<View, ActivityRegisterPasswordBinding, Model> {
        public abstract  void register(String phone,String password,String phoneCode,String inviteCode);
        /**
         * Same four parameters as register, inviteCode included, so one form's fields can feed
         * either call.
         */
        public abstract void editPassword(String phone,String password,String phoneCode,String inviteCode);

        //获取数据
        public  abstract void getLoginRegisterData(Map<String,Object> map);

    }

}
