/*
 * Declares the MVVM contract for the search result list. The view has callbacks for result data
 * and for errors, while the model and the view model each expose a search call that takes a
 * parameter map and returns a raw Observable.
 */
package com.android.xxbookread.part.search.contract;

import com.android.xxbookread.bean.SearchResultBean;
import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.Map;

public class SearchResultListFragmentContract {
    public interface View extends BaseMVVMView {

        void returnSearchResultData(SearchResultBean searchResultBean);

        void returnSearchResultDataError(String orderData,int orderId);
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable search(Map<String, Object> params);

    }

    public static abstract class ViewModel extends BaseViewModel<SearchResultListFragmentContract.View, ActivityBaseListBinding, SearchResultListFragmentContract.Model> {

        /**
         * The view model's search returns the Observable itself, so the caller consumes the
         * results rather than a view callback.
         */
        public abstract Observable search(Map<String, Object> params);
    }
}
