/*
 * Supplies score-list data to the integral screen. The ViewModel exposes the Model's paged stream
 * with the same signature, and the View adds no methods beyond BaseMVVMView.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.ActivityIntegralBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class IntegralContract {


    public interface View extends BaseMVVMView {


    }

    public static abstract class Model extends BaseModel {

        public abstract Observable getScoreListData(Map<String, Object> params);

    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityIntegralBinding, Model> {

        /**
         * Hands back the Model's raw stream, so item types are unchecked and the caller subscribes
         * to it.
         */
        public abstract Observable getScoreListData(Map<String, Object> params);

    }
}
