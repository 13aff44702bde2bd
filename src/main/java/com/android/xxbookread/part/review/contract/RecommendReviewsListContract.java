/*
 * Declares the empty Model, View and ViewModel types for the recommended-reviews list; the
 * ViewModel ties that View and Model to FragmentVipPageBinding and adds no methods of its own.
 */
package com.android.xxbookread.part.review.contract;

import com.android.xxbookread.databinding.FragmentVipPageBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

public class RecommendReviewsListContract {

    public abstract static class Model extends BaseModel {

    }

    public interface View extends BaseMVVMView {

    }

    public abstract static class ViewModel extends BaseViewModel<View, FragmentVipPageBinding, Model> {

    }
}
