/*
 * Binds and unbinds third-party logins on the account screen. The ViewModel's getOauthLogin and
 * getOauthUnbind forward to the Model's streams. Success is declared to reach the View through two
 * callbacks that both carry the noType string.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.bean.OauthLoginBean;
import com.android.xxbookread.databinding.ActivityMineAccountNumberBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class MineAccountNumberContract {


    public interface View extends BaseMVVMView {

        /**
         * Gets noType next to the bean so the View knows which binding row to update.
         */
        void returnOauthLoginSuccess(OauthLoginBean bean, String noType);
        void returnOauthUnbindSuccess(String noType);
    }

    public static abstract class Model extends BaseModel {

        /**
         * Uses a Map<String, String>, unlike the Object-valued maps elsewhere, so every parameter
         * value must already be a string.
         */
        public abstract Observable<OauthLoginBean> getOauthLogin(Map<String, String> params);
        /**
         * Raw Observable: the unbind reply has no declared element type.
         */
        public abstract Observable getOauthUnbind(String noType);

    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineAccountNumberBinding, Model> {

        public abstract void getOauthLogin(Map<String, String> params);
        public abstract void getOauthUnbind(String noType);
    }
}
