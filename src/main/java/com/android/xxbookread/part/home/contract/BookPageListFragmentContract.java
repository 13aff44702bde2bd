/*
 * Defines the MVVM types of a book list fragment, which reuses the book page binding. The
 * ViewModel and the Model each declare getListData, which takes a map of request parameters and
 * returns a raw Observable.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.databinding.FragmentBookPageBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 书页的契约类
 */

public class BookPageListFragmentContract {

    public interface View extends BaseMVVMView {

    }

    //ViewModel 处理业务逻辑
    public static abstract class ViewModel extends BaseViewModel<View, FragmentBookPageBinding, Model> {


        /**
         * The raw Observable carries no element type, so subscribers must cast what they receive.
         */
        public abstract Observable getListData(Map<String, Object> maps);

    }

    //Model 提供数据支持
    public static abstract class Model extends BaseModel {

        /**
         * Same signature as the ViewModel's getListData, so a ViewModel can pass its map straight
         * through.
         */
        public abstract Observable getListData(Map<String, Object> maps);
    }
}
