/*
 * Declares a notes list fetch keyed by a single book id string. The Model and the ViewModel both
 * return an untyped Observable for the caller to subscribe to. The View adds nothing to
 * BaseMVVMView.
 */
package com.android.xxbookread.part.read.contract;

import com.android.xxbookread.databinding.ActivityMineAboutBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class NotesFragmentContract {

    public interface View extends BaseMVVMView {
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable getListData(String bookId);
    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityMineAboutBinding, Model> {
        public abstract Observable getListData(String bookId);
    }

}
