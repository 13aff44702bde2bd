/*
 * Defines the contract for sharing to the square: the View offers submit, shareSuccess for the
 * Object result and finishActivity, and the Model sends the share built from a parameter map.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.databinding.FragmentSquarePageBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class SquareShareContract {


    public interface View extends BaseMVVMView {
        //返回分享成功
        void shareSuccess(Object data);
        //提交分享
        void submit();
        //分享成功，退出界面
        void finishActivity();
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable<Object> onSquareShare(Map<String, Object> params);
    }

    public static abstract class ViewModel extends BaseViewModel<View, FragmentSquarePageBinding, Model> {
        /**
         * Returns void, so the Object that the model emits has to reach the View through
         * shareSuccess.
         */
        public abstract void onSquareShare(Map<String, Object> params);
    }

}
