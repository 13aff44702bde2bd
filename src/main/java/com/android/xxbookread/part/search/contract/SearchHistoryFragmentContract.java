/*
 * Declares the MVVM contract for the search-history panel. The view handles deleting one entry and
 * expanding the list, and it receives success or error callbacks for clearing all history and for
 * clearing one entry. The model returns Observables for both clears, and the view model starts
 * them.
 */
package com.android.xxbookread.part.search.contract;

import com.android.xxbookread.bean.SearchHotHistoryBean;
import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMView;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class SearchHistoryFragmentContract {
    public interface View extends BaseMVVMView {

        void onDeleteHistory(int position, SearchHotHistoryBean.HistoryBean historyBean);

        void onOpenHistory();

        void returnSearchClearSuccess(Object data);

        void returnSearchClearError(String msg, int code);

        void returnSearchClearForIdSuccess(Object data, int position, SearchHotHistoryBean.HistoryBean msg);

        void returnSearchClearForIdError(String msg, int code);
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable<Object> clearHistory();

        public abstract Observable<Object> clearHistoryForId(String id);


    }

    public static abstract class ViewModel extends BaseViewModel<SearchHistoryFragmentContract.View, ActivityBaseListBinding, SearchHistoryFragmentContract.Model> {
        public abstract void clearAllHistory();

        /**
         * Only id matches the model's clearHistoryForId. position and historyBean match the
         * arguments of returnSearchClearForIdSuccess, which uses them to remove the same row.
         */
        public abstract void clearHistoryForId(int position, SearchHotHistoryBean.HistoryBean historyBean, String id);
    }
}
