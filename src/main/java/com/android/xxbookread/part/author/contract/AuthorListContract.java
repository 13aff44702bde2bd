/*
 * Declares the author list contract. Here both ViewModel and Model return a raw Observable for a
 * request map, so the list screen subscribes to the result itself instead of getting View
 * callbacks.
 */
package com.android.xxbookread.part.author.contract;

import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class AuthorListContract {

    public interface View extends BaseMVVMView {
    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityBaseListBinding, Model> {
        /**
         * The raw Observable type leaves the element type unchecked at compile time.
         */
        public abstract Observable getListData(Map<String, Object> requestParams);
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable getListData(Map<String, Object> requestParams);
    }
}
