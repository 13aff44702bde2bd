/*
 * Defines the audio book home page. The view is page-managed, shows VideoBookHomeBean, and has
 * click callbacks for the play bar and each section. The model has one parameterless home-data
 * request, and the view model loads that data into the view.
 */
package com.android.xxbookread.part.videobook.contract;

import com.android.xxbookread.bean.VideoBookHomeBean;
import com.android.xxbookread.databinding.ActivityBaseListBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

public class VideoBookHomeContract {

    /**
     * The loading, content and error states that VideoBookHomeViewModel drives come through this
     * base view typed with VideoBookHomeBean.
     */
    public interface View extends BasePageManageView<VideoBookHomeBean> {

        /**
         * 关闭播放
         */
        void onDismissVideoPlay();

        /**
         * 立即查看
         */
        void onCheckPlay();

        /**
         * 收听排行
         */
        void onRecommendBook();

        /**
         * 限时书友特惠
         */
        void onLimitedConcession();

        /**
         * 新书畅听
         */
        void onNewBook();

        /**
         * 为你推荐
         */
        void onLike();

        /**
         * 刷新页面
         * @param videoHomeBean
         */
        void refreshData(VideoBookHomeBean videoHomeBean);

    }

    public static abstract class Model extends BaseModel {
        /**
         * 获取听单主页数据
         */
        public abstract Observable<VideoBookHomeBean> getVideoBookHomeData();
    }

    /**
     * Binds the home view and model to ActivityBaseListBinding; the load method returns nothing
     * because results go to the view.
     */
    public static abstract class ViewModel extends BaseViewModel<View, ActivityBaseListBinding, Model>{

        /**
         * 获取听单主页数据
         * @param isRefresh
         */
        public abstract void getVideoBookHomeData(boolean isRefresh);

    }

}
