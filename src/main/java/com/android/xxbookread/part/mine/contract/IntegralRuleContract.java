/*
 * Loads score rules for the integral-rule screen. The ViewModel's parameterless getScoreInfo pairs
 * with the Model's IntegralRuleBean stream. The result is declared to be delivered through the
 * View's returnScoreInfo.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.bean.IntegralRuleBean;
import com.android.xxbookread.databinding.ActivityIntegralRuleBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class IntegralRuleContract {


    public interface View extends BaseMVVMView {


        /**
         * Takes exactly the bean type the Model's stream emits, so one emission maps to one
         * callback.
         */
        void returnScoreInfo(IntegralRuleBean data);
    }

    public static abstract class Model extends BaseModel {

        public abstract Observable<IntegralRuleBean> getScoreInfo();

    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityIntegralRuleBinding, Model> {


        public abstract void getScoreInfo();

    }
}
