/*
 * Defines the contract for a list fragment of the user's book notes: the Model and the ViewModel
 * each declare getBookNoteData, which takes a parameter map and returns an Observable, while the
 * View adds nothing.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.databinding.FragmentBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

/*
    我的书笔
 */
public class MineBookNoteFragmentContract {


    public interface View extends BaseMVVMView {

    }

    public static abstract class Model extends BaseModel {
        /*
            获取我的书笔数据
         */
        public abstract Observable getBookNoteData(Map<String, Object> params);
    }

    /**
     * Binds to the shared FragmentBaseListBinding layout rather than to a screen-specific one.
     */
    public static abstract class ViewModel extends BaseViewModel<View, FragmentBaseListBinding, Model> {
        /*
            获取我的书笔数据
         */
        public abstract Observable getBookNoteData(Map<String, Object> params);
    }

}
