/*
 * Covers the change-phone-number screen. The View has only a submit handler, and the ViewModel's
 * changeMobile forwards a parameter map to the Model. The Model's stream yields a BaseRequestData
 * with an untyped payload.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.ActivityChangePhoneNumberBinding;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class ChangePhoneNumberContract {

    public interface View extends BaseMVVMView {

        void onSubmit();

    }

    public static abstract class Model extends BaseModel {

        public abstract Observable<BaseRequestData<Object>> changeMobile(Map<String,Object> params);

    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityChangePhoneNumberBinding, Model> {

        /**
         * Returns nothing, and the View declares no result callback, so any outcome reaches the
         * screen another way.
         */
        public abstract void changeMobile(Map<String,Object> params);

    }
}
