/*
 * Defines the contract for a list fragment of the user's annotations: the Model and the ViewModel
 * both declare getBookLineData with the same signature, taking a parameter map and returning an
 * Observable.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.databinding.FragmentBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

/*
    我的批注
 */
public class MineBookScribingContract {

    public interface View extends BaseMVVMView {

    }

    public static abstract class Model extends BaseModel {
        /*
            获取我的专线笔记数据
         */
        public abstract Observable getBookLineData(Map<String, Object> params);
    }

    /**
     * Reuses FragmentBaseListBinding, the same list layout as the book-note fragment contract, and
     * the raw Observable leaves the emitted item type to the implementation.
     */
    public static abstract class ViewModel extends
            BaseViewModel<MineBookScribingContract.View, FragmentBaseListBinding, MineBookScribingContract.Model> {
        /*
            获取我的专线笔记数据
         */
        public abstract Observable getBookLineData(Map<String, Object> params);
    }

}
