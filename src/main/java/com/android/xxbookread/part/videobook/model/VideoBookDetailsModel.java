/*
 * Builds each detail-screen request through the shared Retrofit JSON API service and returns the
 * stream without subscribing. The detail, order, payment, catalog-play and catalog calls are
 * composed with RxJavaHttpManager.applyTransformer. The bookshelf calls use
 * RxSchedulersHelper.applyIoTransformer, and the comment-list call uses no transformer. Callers
 * therefore get differently shaped or scheduled streams depending on the method.
 */
package com.android.xxbookread.part.videobook.model;

import com.android.xxbookread.bean.CatalogListBean;
import com.android.xxbookread.bean.CatalogSunListBean;
import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.bean.RstepBean;
import com.android.xxbookread.bean.VideoBookDetailsBean;
import com.android.xxbookread.part.videobook.contract.VideoBookDetailsContract;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoBookDetailsModel extends VideoBookDetailsContract.Model {


    @Override
    public Observable<VideoBookDetailsBean> getVideoBookDetailsData(long id) {
        // The stream is typed to the bare VideoBookDetailsBean, which is the form the view model's
        // zip combines.
        return RetrofitJsonManager.getInstance()
                .getApiService()
                .getVideoBookDetailsData(id)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<PlaceOrderBean> onAudioBookOrder(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance()
                .getApiService()
                .audioBookOrder(params)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable getCommentRscListData(Map<String, Object> params) {
        // No transformer is applied, so threading and any response unwrapping are left to the
        // subscriber, and the raw type gives callers no element type.
        return RetrofitJsonManager.getInstance()
                .getApiService()
                .getCommentRscListData(params);
    }

    @Override
    public Observable<BaseRequestData<Object>> addBookShelf(Map<String, Object> params) {
        // Bookshelf replies keep the BaseRequestData wrapper, which the view model forwards
        // unchanged to the view.
        return RetrofitJsonManager.getInstance()
                .getApiService()
                .addBookShelf(params)
                .compose(RxSchedulersHelper.applyIoTransformer());
    }

    @Override
    public Observable<BaseRequestData<Object>> deleteBookShelf(Map<String, Object> params) {
        // Has the same shape as addBookShelf, and both feed the view's shared add/delete callback.
        return RetrofitJsonManager.getInstance()
                .getApiService()
                .deleteBookShelf(params)
                .compose(RxSchedulersHelper.applyIoTransformer());
    }

    @Override
    public Observable<RstepBean> getCatalogPlay(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance()
                .getApiService()
                .getCatalogPlay(params)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    /**
     * Takes a catalog-entry id, while soundsOrderPay below takes the listing id; both yield a
     * PlaceOrderBean.
     */
    @Override
    public Observable<PlaceOrderBean> soundsCatalogOrderPay(long soundsCatalogId) {
        return RetrofitJsonManager.getInstance()
                .getApiService()
                .soundsCatalogOrderPay(soundsCatalogId)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<PlaceOrderBean> soundsOrderPay(long id) {
        return RetrofitJsonManager.getInstance()
                .getApiService()
                .soundsOrderPay(id)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<List<CatalogSunListBean>> getVideoBookLogs(long id) {
        // Calls the API's getCatalogSunList for category-level entries.
        return RetrofitJsonManager.getInstance()
                .getApiService()
                .getCatalogSunList(id)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<ArrayList<CatalogListBean>> getVideoBookCatalogs(long id) {
        // Calls the API's getCatalog for the full catalog list; the view model replaces a failure
        // here with an empty list.
        return RetrofitJsonManager.getInstance()
                .getApiService()
                .getCatalog(id)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    @Override
    public Observable<VideoBookDetailsBean> getReviewsObservable(Map<String, Object> params) {
        return null;
    }
}
