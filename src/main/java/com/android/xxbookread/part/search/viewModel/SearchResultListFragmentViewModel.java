/*
 * Passes search parameter maps from the result-list fragment straight to its model. It returns the
 * model's Observable without subscribing, so the caller decides when the request runs and handles
 * the results.
 */
package com.android.xxbookread.part.search.viewModel;

import com.android.xxbookread.part.search.contract.SearchResultListFragmentContract;
import com.android.xxbookread.part.search.model.SearchResultListFragmentModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import io.reactivex.Observable;

import java.util.Map;

@CreateModel(SearchResultListFragmentModel.class)
public class SearchResultListFragmentViewModel extends SearchResultListFragmentContract.ViewModel {

    @Override
    public Observable search(Map<String, Object> map) {
        return mModel.search(map);
    }
}
