/*
 * Provides feedback-list data to the feedback screen. The View adds an onMyWantFeedback handler,
 * and the ViewModel returns the Model's paged stream with the same signature.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.ActivityMineFeedbackBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class MineFeedbackContract {


    public interface View extends BaseMVVMView {

        void onMyWantFeedback();
    }

    public static abstract class Model extends BaseModel {

        public abstract Observable getFeedbackListData(Map<String,Object> params);

    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineFeedbackBinding, Model> {

        /**
         * Returns the raw stream, so the caller subscribes to it and casts its untyped items.
         */
        public abstract Observable getFeedbackListData(Map<String,Object> params);

    }
}
