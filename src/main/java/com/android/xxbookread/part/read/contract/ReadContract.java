/*
 * Declares a read-show request. The ViewModel takes book, chapter and location as separate
 * strings, while the Model accepts only a parameter map. The View exposes getReadShow as a trigger
 * and onReadShow to receive an untyped result.
 */
package com.android.xxbookread.part.read.contract;

import com.android.xxbookread.databinding.ActivityMineAboutBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class ReadContract {

    public interface View extends BaseMVVMView {
        void getReadShow();
        void onReadShow(Object obj);
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable getReadShow(Map<String, Object> params);
    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineAboutBinding, Model> {
        /**
         * Unlike the Model, this takes three fixed strings instead of a map.
         */
        public abstract Observable getReadShow(String book_id, String chapter_id, String location);
    }

}
