/*
 * Runs the history-clearing requests for the search-history fragment and reports each outcome to
 * the view. Both methods subscribe to a model Observable through a ProgressObserver built with
 * false and this view model. On error, each first runs the observer's default handling and then
 * the view's error callback. The per-item variant passes position and item data through to its
 * success callback so the view can act on that entry.
 */
package com.android.xxbookread.part.search.viewModel;

import com.android.xxbookread.bean.SearchHotHistoryBean;
import com.android.xxbookread.part.search.contract.SearchHistoryFragmentContract;
import com.android.xxbookread.part.search.model.SearchHistoryFragmentModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

@CreateModel(SearchHistoryFragmentModel.class)
public class SearchHistoryFragmentViewModel extends SearchHistoryFragmentContract.ViewModel {
    @Override
    public void clearAllHistory() {
        mModel.clearHistory()
                .subscribe(new ProgressObserver<Object>(false, this) {
                    @Override
                    public void _onNext(Object data) {
                        mView.returnSearchClearSuccess(data);
                    }

                    @Override
                    public void _onError(String msg, int errorCode) {
                        super._onError(msg, errorCode);
                        mView.returnSearchClearError(msg, errorCode);
                    }
                });
    }

    @Override
    public void clearHistoryForId(int position, SearchHotHistoryBean.HistoryBean itemData, String id) {
        // Only id is sent to the server; position and itemData are captured by the observer and
        // handed back to the view on success.
        mModel.clearHistoryForId(id)
                .subscribe(new ProgressObserver<Object>(false, this) {
                    @Override
                    public void _onNext(Object data) {
                        mView.returnSearchClearForIdSuccess(data, position, itemData);
                    }

                    @Override
                    public void _onError(String msg, int errorCode) {
                        super._onError(msg, errorCode);
                        mView.returnSearchClearForIdError(msg, errorCode);
                    }
                });
    }
}
