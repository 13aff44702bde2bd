/*
 * Defines the contract for the audio book detail screen. The view shows the merged detail bundle
 * through ReviewsCommentView and has callbacks for playback, sharing, purchase, bookshelf and
 * order results. The model declares one method per server request. The view model exposes fewer
 * operations, most of them void, which subscribe and push results to the view. The detail,
 * category-level and full-catalog requests exist only on the model, because the view model merges
 * them into one VideoBookDetailsAllBean load. The comment-list and reviews methods return streams
 * for the caller to subscribe to.
 */
package com.android.xxbookread.part.videobook.contract;

import com.android.xxbookread.bean.CatalogListBean;
import com.android.xxbookread.bean.CatalogSunListBean;
import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.bean.RstepBean;
import com.android.xxbookread.bean.VideoBookDetailsAllBean;
import com.android.xxbookread.bean.VideoBookDetailsBean;
import com.android.xxbookread.bean.VideoBookHomeBean;
import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.part.home.contract.ReviewsCommentView;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoBookDetailsContract {

    /**
     * The generic argument is the merged bundle that the view model passes to showContent, not
     * VideoBookDetailsBean alone.
     */
    public interface View extends ReviewsCommentView<VideoBookDetailsAllBean> {

        /**
         * 播放
         * @param soundsCatalogId  //听单目录id
         * @param isClick //是否是点击目录
         */
        void onPlay(long soundsCatalogId,int isClick);

        /**
         * 切换倍速
         */
        void onPlaySpeed();

        /**
         * 分享
         */
        void share(VideoBookDetailsBean bean);

        /**
         * 目录购买
         * @param bean
         */
        void onCatalogBuy(CatalogListBean bean);

        /**
         * 目录试看
         */
        void onCatalogTryRead(long soundsCatalogId);

        /**
         * 加入/取消 书友想听
         */
        void onAddBookWish(VideoBookDetailsBean bean);

        /**
         * 点击封面详情
         */
        void onBookDetails(int itemType, VideoBookDetailsBean bean);

        /**
         * 点击电子书详情
         */
        void onEBookDetails(int itemType, VideoBookHomeBean.VideoBookItemBean item);

        /**
         * 返回购买结果
         * @param placeOrderType  0 听单购买  1 目录购买
         * @param bean
         */
        void returnPlaceOrderBean(int placeOrderType,PlaceOrderBean bean);

        /**
         * 返回数据
         * @param rstepBean
         */
        void returnCatalogPlayBean(RstepBean rstepBean);

        /**
         * 返回添加和删除书架数据
         */
        void returnAddAndDeleteBookShelf(BaseRequestData data);

        /**
         * 有声书下单
         */
        void onAudioBookOrder();

        /**
         * 返回有声书下单数据
         * @param bean
         */
        void returnAudioBookOrder(PlaceOrderBean bean);

    }

    /**
     * Ids are either a listing id or a catalog-entry id, and maps carry request parameters
     * unchanged. Most methods yield typed beans, the bookshelf calls keep the BaseRequestData
     * wrapper, and the comment-list call is an untyped stream. getVideoBookLogs and
     * getVideoBookCatalogs have no view-model counterpart because VideoBookDetailsViewModel zips
     * them with the detail request.
     */
    public static abstract class Model extends BaseModel {

        /**
         * 获取听单详情
         * @param id
         */
        public abstract Observable<VideoBookDetailsBean> getVideoBookDetailsData(long id);

        /**
         * 有声书下单
         */
        public abstract Observable<PlaceOrderBean> onAudioBookOrder(Map<String, Object> params);

        /**
         * 获取评论数据
         * @param params
         * @return
         */
        public abstract Observable getCommentRscListData(Map<String, Object> params);

        /**
         * 添加书籍到书架
         */
        public abstract Observable<BaseRequestData<Object>> addBookShelf(Map<String, Object> params);

        /**
         * 删除书籍到书架
         */
        public abstract Observable<BaseRequestData<Object>> deleteBookShelf(Map<String, Object> params);

        /**
         * 获取目录播放情况
         * @param params
         * @return
         */
        public abstract Observable<RstepBean> getCatalogPlay(Map<String, Object> params);

        /**
         * 听单目录订单支付
         * @param soundsCatalogId
         * @return
         */
        public abstract Observable<PlaceOrderBean> soundsCatalogOrderPay(long soundsCatalogId);

        /**
         * 听单订单支付
         * @param id
         * @return
         */
        public abstract Observable<PlaceOrderBean> soundsOrderPay(long id);

        /**
         * 获取分类目录层级数据
         * @param id
         * @return
         */
        public abstract Observable<List<CatalogSunListBean>> getVideoBookLogs(long id);

        /**
         * 获取所有目录信息
         * @param id
         * @return
         */
        public abstract Observable<ArrayList<CatalogListBean>> getVideoBookCatalogs(long id);

        /**
         * Unlike its view-model namesake, this is typed to VideoBookDetailsBean; the view model's
         * version draws on getCommentRscListData instead.
         */
        public abstract Observable<VideoBookDetailsBean> getReviewsObservable(Map<String, Object> params);
    }

    /**
     * Results of the void operations arrive through View callbacks, while getCommentRscListData
     * and getReviewsObservable return a stream that the caller subscribes to.
     */
    public static abstract class ViewModel extends BaseViewModel<VideoBookDetailsContract.View, ActivityBaseListBinding, VideoBookDetailsContract.Model>{

        /**
         * 获取听单详情信息
         */
        public abstract void getVideoBookDetailsData(long id);

        /**
         * 有声书下单
         */
        public abstract void onAudioBookOrder(Map<String, Object> params);

        /**
         * 获取评论数据
         */
        public abstract Observable getCommentRscListData(Map<String, Object> params);

        /**
         * 添加书籍到书架
         */
        public abstract void addBookShelf(Map<String, Object> params);

        /**
         * 删除书籍到书架
         */
        public abstract void deleteBookShelf(Map<String, Object> params);

        /**
         * 获取目录播放情况
         * @param params
         */
        public abstract void getCatalogPlay(Map<String, Object> params);

        /**
         * 听单目录订单支付
         * @param soundsCatalogId
         */
        public abstract void soundsCatalogOrderPay(long soundsCatalogId);

        /**
         * 听单订单支付
         * @param id
         */
        public abstract void soundsOrderPay(long id);

        /**
         * VideoBookDetailsViewModel serves this from the comment-list request, so it yields the
         * same data as getCommentRscListData.
         */
        public abstract Observable getReviewsObservable(Map<String, Object> params);

    }


}
