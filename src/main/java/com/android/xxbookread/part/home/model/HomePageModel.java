/*
 * Serves the home page's four requests: the home item list, the like list, and adding a book to or
 * removing one from the shelf. Each method fetches the API service from the RetrofitJsonManager
 * singleton and composes the call with RxJavaHttpManager.applyTransformer. Its output is typed as
 * the payload, such as a list of HomePageItemBean, rather than as the raw response.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.bean.HomeLikeBean;
import com.android.xxbookread.bean.HomePageItemBean;
import com.android.xxbookread.part.home.contract.HomePageContract;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class HomePageModel extends HomePageContract.Model {

    @Override
    public Observable<List<HomePageItemBean>> getHomeList() {
        // The explicit type witness on applyTransformer fixes the emitted type to
        // List<HomePageItemBean>, matching the declared return type.
        return RetrofitJsonManager.getInstance().getApiService().getHomeListData()
                .compose(RxJavaHttpManager.<List<HomePageItemBean>>applyTransformer());
    }

    @Override
    public Observable<List<HomeLikeBean>> getHomeLikeList(Map<String, Object> params) {
        // Calls the same getHomeLikeList endpoint as HomeBookLikeListModel, but this version is
        // composed with the transformer and typed as List<HomeLikeBean>.
        return RetrofitJsonManager.getInstance().getApiService().getHomeLikeList(params)
                .compose(RxJavaHttpManager.<List<HomeLikeBean>>applyTransformer());
    }

    @Override
    public Observable<Object> addBookShelf(Map<String, Object> params) {
        // Without a type witness, applyTransformer is inferred from the Observable<Object> return
        // type, so callers get no typed payload and only learn whether the call succeeded.
        return RetrofitJsonManager.getInstance().getApiService().addBookShelf(params)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<Object> deleteBookShelf(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService().deleteBookShelf(params)
                .compose(RxJavaHttpManager.applyTransformer());

    }
}
