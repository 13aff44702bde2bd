/*
 * Drives the detail screen. It loads the detail, category-level and full-catalog data together and
 * shows them as one VideoBookDetailsAllBean. It also runs the order, payment, bookshelf and
 * catalog-play requests, subscribing each at once through a ProgressObserver bound to this view
 * model and forwarding its result to the matching View callback. Only the detail load overrides
 * error handling. The comment-list and reviews methods instead return the model's stream
 * unsubscribed.
 */
package com.android.xxbookread.part.videobook.viewModel;

import com.android.xxbookread.bean.CatalogListBean;
import com.android.xxbookread.bean.CatalogSunListBean;
import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.bean.RstepBean;
import com.android.xxbookread.bean.VideoBookDetailsAllBean;
import com.android.xxbookread.bean.VideoBookDetailsBean;
import com.android.xxbookread.part.videobook.contract.VideoBookDetailsContract;
import com.android.xxbookread.part.videobook.model.VideoBookDetailsModel;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@CreateModel(value = VideoBookDetailsModel.class)
public class VideoBookDetailsViewModel extends VideoBookDetailsContract.ViewModel {

    @Override
    public void getVideoBookDetailsData(long id) {
        // The loading state is set before the zip starts, and the observer later replaces it with
        // content or an error.
        mView.showLoading("");
        // 详情、目录层级、全部目录三路请求合并；失败时返回占位数据，详情以 id = -1 标记失败
        Observable.zip(mModel.getVideoBookDetailsData(id).onErrorReturn(new Function<Throwable, VideoBookDetailsBean>() {
            @Override
            public VideoBookDetailsBean apply(Throwable s) throws Exception {
                VideoBookDetailsBean bookDetailsAllBean = new VideoBookDetailsBean();
                // The placeholder needs a non-null sounds object so that the id check in _onNext
                // can read it, and -1 falls under that check's id <= 0 test.
                bookDetailsAllBean.sounds = new VideoBookDetailsBean.SoundsBean();
                bookDetailsAllBean.sounds.id = -1L;
                return bookDetailsAllBean;
            }
        }),mModel.getVideoBookLogs(id).onErrorReturn(new Function<Throwable, List<CatalogSunListBean>>() {
            @Override
            public List<CatalogSunListBean> apply(Throwable s) throws Exception {
                // A failed category-level request yields an empty list, and the screen still shows
                // content.
                return new ArrayList<>();
            }
        }),mModel.getVideoBookCatalogs(id).onErrorReturn(new Function<Throwable, ArrayList<CatalogListBean>>() {
            @Override
            public ArrayList<CatalogListBean> apply(Throwable s) throws Exception {
                return new ArrayList<>();
            }
        }), new Function3<VideoBookDetailsBean, List<CatalogSunListBean>, ArrayList<CatalogListBean>, VideoBookDetailsAllBean>() {
            @Override
            public VideoBookDetailsAllBean apply(VideoBookDetailsBean bookDetailsBean, List<CatalogSunListBean> catelogss, ArrayList<CatalogListBean> catalogListBean) throws Exception {
                VideoBookDetailsAllBean data = new VideoBookDetailsAllBean();
                data.bookDetailsBean = bookDetailsBean;
                data.catelogss = catelogss;
                data.catalogListBean = catalogListBean;
                return data;
            }
        }).subscribe(new ProgressObserver<VideoBookDetailsAllBean>(false, false, false,this) {
            @Override
            public void _onNext(final VideoBookDetailsAllBean bean) {
                // Both a failed detail request and a reply with no sounds or a non-positive id end
                // up here. For example, id -1 from the placeholder or 0 from the server shows the
                // fixed error with code -1. Id 42 with both catalog requests failed still shows
                // content with empty lists.
                if (null == bean.bookDetailsBean || null == bean.bookDetailsBean.sounds
                        || bean.bookDetailsBean.sounds.id <= 0L) {
                    mView.showError("后台数据发生错误",-1);
                }else {
                    mView.showContent(bean);
                }
            }

            @Override
            public void _onError(String error, int errorCode) {
                // Only errors outside the three guarded sources reach here, such as an exception
                // in the combiner; the base handling runs before the view shows the error.
                super._onError(error, errorCode);
                mView.showError(error, errorCode);
            }
        });
    }

    @Override
    public Observable getReviewsObservable(Map<String, Object> params) {
        // Serves reviews from the comment-list request, the same stream as getCommentRscListData,
        // rather than from the model's getReviewsObservable.
        return mModel.getCommentRscListData(params);
    }

    @Override
    public void onAudioBookOrder(Map<String, Object> params) {
        mModel.onAudioBookOrder(params)
                .subscribe(new ProgressObserver<PlaceOrderBean>(true, this) {
                    @Override
                    public void _onNext(PlaceOrderBean data) {
                        // The order result goes to the view as is, and failures get the
                        // ProgressObserver's default handling.
                        mView.returnAudioBookOrder(data);
                    }
                });
    }


    @Override
    public Observable getCommentRscListData(Map<String, Object> params) {
        return mModel.getCommentRscListData(params);
    }

    @Override
    public void addBookShelf(Map<String, Object> params) {
        // Add and delete both report through returnAddAndDeleteBookShelf, so the reply alone does
        // not say which action ran.
        mModel.addBookShelf(params)
                .subscribe(new ProgressObserver<BaseRequestData>(true, this) {
                    @Override
                    public void _onNext(BaseRequestData data) {
                        mView.returnAddAndDeleteBookShelf(data);
                    }
                });
    }

    @Override
    public void deleteBookShelf(Map<String, Object> params) {
        mModel.deleteBookShelf(params)
                .subscribe(new ProgressObserver<BaseRequestData>(true, this) {
                    @Override
                    public void _onNext(BaseRequestData data) {
                        mView.returnAddAndDeleteBookShelf(data);
                    }
                });
    }

    @Override
    public void getCatalogPlay(Map<String, Object> params) {
        mModel.getCatalogPlay(params)
                .subscribe(new ProgressObserver<RstepBean>(false, this) {
                    @Override
                    public void _onNext(RstepBean data) {
                        mView.returnCatalogPlayBean(data);
                    }
                });
    }

    @Override
    public void soundsCatalogOrderPay(long soundsCatalogId) {
        mModel.soundsCatalogOrderPay(soundsCatalogId)
                .subscribe(new ProgressObserver<PlaceOrderBean>(false, this) {
                    @Override
                    public void _onNext(PlaceOrderBean data) {
                        // Code 1 marks a catalog-entry purchase, following the View's 0/1
                        // placeOrderType codes.
                        mView.returnPlaceOrderBean(1,data);
                    }
                });
    }

    @Override
    public void soundsOrderPay(long id) {
        mModel.soundsOrderPay(id)
                .subscribe(new ProgressObserver<PlaceOrderBean>(false, this) {
                    @Override
                    public void _onNext(PlaceOrderBean data) {
                        // Code 0 marks a whole-listing purchase.
                        mView.returnPlaceOrderBean(0,data);
                    }
                });
    }

    @Override
    public boolean isStopRxJava() {
        return false;
    }
}
