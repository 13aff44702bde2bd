/*
 * Feeds a shared list fragment, which uses FragmentBaseListBinding, with either follows or fans.
 * Both lists come from two Model streams with matching signatures, which the ViewModel exposes
 * unchanged.
 */
package com.android.xxbookread.part.mine.contract;

import com.android.xxbookread.databinding.FragmentBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class MineFriendsListFragmentContract {


    public interface View extends BaseMVVMView {


    }

    public static abstract class Model extends BaseModel {

        public abstract Observable getFollowList(Map<String,Object> head);

        public abstract Observable getFansList(Map<String,Object> head);

    }

    public static abstract class ViewModel extends BaseViewModel<View, FragmentBaseListBinding, Model> {

        /**
         * Same parameter map shape as getFansList, so the caller picks which method to call and
         * both streams stay raw and untyped.
         */
        public abstract Observable getFollowList(Map<String,Object> head);

        public abstract Observable getFansList(Map<String,Object> head);

    }
}
