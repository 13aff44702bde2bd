/*
 * Defines the author details screen contract. The View receives loading, error, empty and content
 * callbacks for an AuthorDetailsBean, the ViewModel starts the request, and the Model returns it
 * as a typed Observable.
 */
package com.android.xxbookread.part.author.contract;

import com.android.xxbookread.bean.AuthorDetailsBean;
import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class AuthorDetailsContract {

    public interface View extends BasePageManageView<AuthorDetailsBean> {
    }


    public static abstract class ViewModel extends BaseViewModel<View, ActivityBaseListBinding, Model> {
        /**
         * Returns nothing, so results must reach the screen through the View callbacks.
         */
        public abstract void getAuthorDetails(long authorId);
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable<AuthorDetailsBean> getAuthorDetails(long authorId);
    }
}
