/*
 * Declares the search screen's MVVM contract. The view also acts as a page manager for hot and
 * history data and reacts to a search action, the model returns that data as an Observable, and
 * the view model is bound to the list-activity layout and starts the request.
 */
package com.android.xxbookread.part.search.contract;

import com.android.xxbookread.bean.SearchHotHistoryBean;
import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class SearchContract {
    public interface View extends BasePageManageView<SearchHotHistoryBean> {
        void onSearch();
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable<SearchHotHistoryBean> searchHotHistory();
    }

    public static abstract class ViewModel extends BaseViewModel<SearchContract.View, ActivityBaseListBinding, SearchContract.Model> {

        public abstract void searchHotHistory();
    }
}
