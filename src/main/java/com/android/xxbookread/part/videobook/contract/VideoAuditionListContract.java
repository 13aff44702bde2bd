/*
 * Declares the audition-list view, model and view model over ActivityBaseListBinding; the view
 * adds nothing to BaseMVVMView, and the model and view model each expose the list request as an
 * untyped Observable.
 */
package com.android.xxbookread.part.videobook.contract;

import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class VideoAuditionListContract {

    public interface View extends BaseMVVMView {

    }

    public static abstract class Model extends BaseModel {

        public abstract Observable getListData();

    }

    public static abstract class ViewModel extends BaseViewModel<VideoAuditionListContract.View, ActivityBaseListBinding, VideoAuditionListContract.Model>{

        /**
         * Returns the stream rather than pushing results to the view, so whoever calls it must
         * subscribe.
         */
        public abstract Observable getListData();

    }

}
