/*
 * Drives the home screen. getHomeList zips the liked-books list with the home section list into
 * one HomePageBean, pulls the banner and category sections out of the section list, and gives the
 * remaining known sections a display name and a view type. A failure in either source becomes an
 * empty list, so the error state appears only when no sections remain. The other methods refresh
 * the liked books alone and add or remove a liked book from the shelf, reporting each result to
 * the view.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.android.xxbookread.bean.BannerHomeInfo;
import com.android.xxbookread.bean.HomeCategoryBean;
import com.android.xxbookread.bean.HomeLikeBean;
import com.android.xxbookread.bean.HomePageBean;
import com.android.xxbookread.bean.HomePageItemBean;
import com.android.xxbookread.part.home.contract.HomePageContract;
import com.android.xxbookread.part.home.model.HomePageModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Description:首页ViewModel数据相关
 */
@CreateModel(HomePageModel.class)
public class HomePageViewModel extends HomePageContract.ViewModel {


    @Override
    public void getHomeList() {
        // The view stays in its loading state until _onNext or _onError below switches it to
        // content or to error.
        mView.showLoading("");
        Map<String,Object> params=new HashMap<>();
        // Requests the first page of five liked books; getHomeLikeBook sends the same page and
        // size.
        params.put("page",1);
        params.put("pagesize",5);
        // zip pairs the first item of each source, so the combined bean is built once both have
        // emitted; each onErrorReturn turns a failure into an empty list, so one failed request
        // does not cancel the other.
        Observable.zip(
                mModel.getHomeLikeList(params).onErrorReturn(new Function<Throwable, List<HomeLikeBean>>() {
                    @Override
                    public List<HomeLikeBean> apply(Throwable throwable) throws Exception {
                        // An empty list still lets the bean be built, with no liked books.
                        return new ArrayList<>();
                    }
                }),
                mModel.getHomeList().onErrorReturn(new Function<Throwable, List<HomePageItemBean>>() {
                    @Override
                    public List<HomePageItemBean> apply(Throwable throwable) throws Exception {
                        // With an empty section list the bean reaches _onNext with nothing to
                        // show, which leads to showError below.
                        return new ArrayList<>();
                    }
                })
                , new BiFunction<List<HomeLikeBean>, List<HomePageItemBean>, HomePageBean>() {
                    @Override
                    public HomePageBean apply(List<HomeLikeBean> homeLikeBeanList, List<HomePageItemBean> homePageItemBeans) throws Exception {
                        HomePageBean bean = new HomePageBean();
                        HomePageItemBean likeItem = new HomePageItemBean();
                        likeItem.indexName = "猜你喜欢";
                        likeItem.index_key = "like";
                        bean.homeLikeBeanList = homeLikeBeanList;
                        // An explicit Iterator is used because iterator.remove() deletes the
                        // banner and category sections during the walk; removing through the list
                        // inside a for-each loop would throw ConcurrentModificationException.
                        for (Iterator<HomePageItemBean> iterator = homePageItemBeans.iterator(); iterator.hasNext(); ) {
                            HomePageItemBean homePageItemBean = iterator.next();
                            // A section whose index_key is null makes equals throw here, and the
                            // zip then ends in _onError.
                            if (homePageItemBean.index_key.equals("banner")) {
                                // The generic list is written back to JSON text and parsed as
                                // BannerHomeInfo to get typed banner items; the section is then
                                // removed so it does not appear among the scrolling sections.
                                bean.bannerInfos = JSONArray.parseArray(JSON.toJSONString(homePageItemBean.list), BannerHomeInfo.class);
                                iterator.remove();
                            }else if (homePageItemBean.index_key.equals("category")){
                                List<HomeCategoryBean> result=JSONArray.parseArray(JSON.toJSONString(homePageItemBean.list), HomeCategoryBean.class);
                                // An extra entry with id -1 and text "..." is always appended
                                // after the parsed categories; for example, three server
                                // categories become four items.
                                result.add(new HomeCategoryBean(-1,"..."));
                                bean.categorys=result;
                                iterator.remove();
                            }else if (homePageItemBean.index_key.equals("brand")){
                                // Each known key gets a fixed title and a view type of 1 or 2;
                                // keys not matched here keep their server-provided name and view
                                // type and stay in the list.
                                homePageItemBean.indexName="品牌专题";
                                homePageItemBean.viewType = 1;
                            }else if (homePageItemBean.index_key.equals("new_book_recommend")){
                                homePageItemBean.indexName="新书推荐";
                                homePageItemBean.viewType = 1;
                            }else if (homePageItemBean.index_key.equals("recommend_booklist")){
                                homePageItemBean.indexName="推荐书单";
                                homePageItemBean.viewType = 2;
                            }else if (homePageItemBean.index_key.equals("activity_recommend")){
                                homePageItemBean.indexName="活动推荐";
                                homePageItemBean.viewType = 2;
                            }else if (homePageItemBean.index_key.equals("column")){
                                homePageItemBean.indexName="先晓专栏";
                                homePageItemBean.viewType = 2;
                            }else if (homePageItemBean.index_key.equals("teahouse_note")){
                                homePageItemBean.indexName="读书笔记";
                                homePageItemBean.viewType = 1;
                            }
                        }
                        // The list now holds only the remaining sections, in server order, with
                        // banner and category taken out.
                        bean.homePageItemBeanList = homePageItemBeans;
                        return bean;
                    }
                }).subscribe(new ProgressObserver<HomePageBean>(false,this) {
            @Override
            public void _onNext(HomePageBean homePageBean) {
                // Content is shown only when at least one section remains; a failed or empty home
                // request, or one that held only banner and category, shows the error state with
                // code -1.
                if (homePageBean.homePageItemBeanList != null && homePageBean.homePageItemBeanList.size()>0) {
                    mView.showContent(homePageBean);
                }else {
                    mView.showError("",-1);
                }
            }

            @Override
            public void _onError(String message, int code) {
                // Reached only by failures that onErrorReturn does not absorb, such as an
                // exception thrown inside the zip function.
                super._onError(message, code);
                mView.showError(message,code);
            }
        });

    }

    @Override
    public void getHomeLikeBook() {
        // Same page 1, size 5 request as the liked-books half of getHomeList, but without the
        // empty-list fallback; the result alone goes to the view.
        Map<String,Object> params=new HashMap<>();
        params.put("page",1);
        params.put("pagesize",5);
        mModel.getHomeLikeList(params).subscribe(new ProgressObserver<List<HomeLikeBean>>(false,this) {
            @Override
            public void _onNext(List<HomeLikeBean> result) {
                mView.returnRefreshHomeLikeBookList(result);
            }
        });
    }

    @Override
    public void deleteBookShelf(int itemPosition, HomeLikeBean itemData,Map<String,Object> params) {
        // itemPosition and itemData pass through untouched so the view can update that item; false
        // reports that the book was removed from the shelf.
        mModel.deleteBookShelf(params).subscribe(new ProgressObserver<Object>(true,this) {
            @Override
            public void _onNext(Object result) {
                ToastUtils.showShort("取消收藏成功");
                mView.returnAddAndDeleteBookShelf(itemPosition,itemData,false,result);
            }
        });
    }

    @Override
    public void addBookShelf(int itemPosition, HomeLikeBean itemData,Map<String,Object> params) {
        mModel.addBookShelf(params).subscribe(new ProgressObserver<Object>(true,this) {
            @Override
            public void _onNext(Object result) {
                ToastUtils.showShort("添加收藏成功");
                // true reports that the book is now on the shelf; the toast and the callback run
                // only when the request succeeds.
                mView.returnAddAndDeleteBookShelf(itemPosition,itemData,true,result);
            }
        });
    }
}
