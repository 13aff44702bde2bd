/*
 * Defines the home page MVVM types. The View extends BasePageManageView over HomePageBean and
 * receives section, search, message-centre and item callbacks. The ViewModel loads the home
 * sections and the liked-book list and adds or removes books on the shelf through matching Model
 * Observables. The View's returnAddAndDeleteBookShelf takes the same position and HomeLikeBean
 * that the ViewModel's add and delete methods receive, plus a boolean and the result.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.bean.HomeBrandItemBean;
import com.android.xxbookread.bean.HomeLikeBean;
import com.android.xxbookread.bean.HomePageBean;
import com.android.xxbookread.bean.HomePageItemBean;
import com.android.xxbookread.databinding.FragmentHomePageBinding;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.mvvm.model.BaseModel;
import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 首页
 */

public class HomePageContract {

    public interface View extends BasePageManageView<HomePageBean> {

        // 品牌推荐列表
        void onBrandList();
        // 作者推荐列表
        void onAuthorList();
        // 电子书推荐列表
        void onEBookHome();
        // 有声书推荐列表
        void onVideoBook();
        void onLimitedConcession();

        /**
         * Receives the liked-book list that the Model's getHomeLikeList emits.
         */
        void returnRefreshHomeLikeBookList(List<HomeLikeBean> list);

        void onItemBookClick(int position, HomeLikeBean bean);
        //品牌馆详情
        void toBrandDetails(HomeBrandItemBean homeBrandItemBean, int allTagId);
        //搜索
        void onSearch();
        //消息中心
        void onMessageCenter();
        void click();

        /**
         * The boolean tells the add result apart from the delete result; result is the Object that
         * the Model emitted.
         */
        void returnAddAndDeleteBookShelf(int position, HomeLikeBean bean, boolean addAndDelete, Object result);

        //更多
        void onLikeItemMore();

        /**
         * Carries the section item together with its position in the home list.
         */
        void onItemMore(HomePageItemBean item, int itemPosition);
    }

    //ViewModel 处理业务逻辑
    public static abstract class ViewModel extends BaseViewModel<View, FragmentHomePageBinding, Model> {

        public abstract void getHomeLikeBook();

        public abstract void getHomeList();

        /**
         * The parameter map is the same type that the Model's addBookShelf takes.
         */
        public abstract void addBookShelf(int position, HomeLikeBean beanPosition, Map<String,Object> stringStringMap);

        public abstract void deleteBookShelf(int position, HomeLikeBean beanPosition, Map<String,Object> stringStringMap);
    }

    //Model 提供数据支持
    public static abstract class Model extends BaseModel {

        /**
         * Emits the sections of the home page as a list of HomePageItemBean.
         */
        public abstract Observable<List<HomePageItemBean>> getHomeList();
        public abstract Observable<List<HomeLikeBean>> getHomeLikeList(Map<String,Object> stringStringMap);

        /**
         * Both shelf calls emit an untyped Object as the result.
         */
        public abstract Observable<Object> addBookShelf(Map<String,Object> stringStringMap);
        public abstract  Observable<Object> deleteBookShelf(Map<String,Object> stringStringMap);
    }
}
