/*
 * Declares the three roles of the news details screen. The view shows a NewsDetailsBean and takes
 * add-review and related-item clicks. The view model starts the details load and supplies the
 * paged review config for a content id. The model exposes the two network requests behind them.
 */
package com.android.xxbookread.part.news.contract;

import com.android.xxbookread.bean.NewsDetailsBean;
import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

public class NewsDetailsContract {
    public interface View extends BasePageManageView<NewsDetailsBean> {
        void onAddReviews();
        void onBookDetails(int position,NewsDetailsBean.RelateListBean data);
    }

    public static abstract class ViewModel extends BaseViewModel<View, ActivityBaseListBinding, Model> {
        public abstract void getNewsDetails(long contentId);
        public abstract RefreshRecyclerNetConfig getRefreshRecyclerNetConfig(long contentId);
    }

    public static abstract class Model extends BaseModel {
        public abstract Observable<NewsDetailsBean> getNewsDetails(long contentId);
        /**
         * Returns a raw Observable built from a free-form parameter map, so callers receive
         * untyped items.
         */
        public abstract Observable  getReviewsList(Map<String,Object> param);
    }
}
