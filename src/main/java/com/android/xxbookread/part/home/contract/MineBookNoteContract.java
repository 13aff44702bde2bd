/*
 * Declares empty View, Model and ViewModel types for a screen bound through
 * ActivityMineBookNoteBinding; none of them adds a member, so the screen relies only on the base
 * MVVM types.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.databinding.ActivityMineBookNoteBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public class MineBookNoteContract {

    public interface View extends BaseMVVMView {

    }

    public static abstract class Model extends BaseModel {

    }

    public static abstract class ViewModel extends
            BaseViewModel<View, ActivityMineBookNoteBinding, Model> {
    }
}
