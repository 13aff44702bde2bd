/*
 * Declares a list fetch driven by a parameter map at both the Model and the ViewModel level. Each
 * returns an untyped Observable that the caller must subscribe to and cast. The ViewModel uses the
 * FragmentBestsellerListBinding binding type, and the View adds nothing to BaseMVVMView.
 */
package com.android.xxbookread.part.read.contract;

import com.android.xxbookread.databinding.FragmentBestsellerListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class BookAnnotationListContract {

    public interface View extends BaseMVVMView {
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable getListData(Map<String, Object> params);
    }

    public static abstract class ViewModel extends BaseViewModel<View, FragmentBestsellerListBinding, Model> {
        public abstract Observable getListData(Map<String, Object> params);
    }

}
