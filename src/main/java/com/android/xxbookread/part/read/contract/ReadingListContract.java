/*
 * Holds empty View, Model and ViewModel types for the reading list. The ViewModel is typed to
 * FragmentReadingListBinding, and all behaviour comes from the base MVVM types.
 */
package com.android.xxbookread.part.read.contract;

import com.android.xxbookread.databinding.FragmentReadingListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public class ReadingListContract {

    public interface View extends BaseMVVMView {

    }

    public static abstract class Model extends BaseModel {

    }

    public static abstract class ViewModel extends BaseViewModel<View, FragmentReadingListBinding, Model> {

    }

}
