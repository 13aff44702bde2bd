/*
 * Groups the home page sections into one object: banners, categories, section items and "guess you
 * like" books.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class HomePageBean {
    public List<BannerHomeInfo> bannerInfos;
    public List<HomeCategoryBean> categorys;
    public List<HomePageItemBean> homePageItemBeanList;
    public List<HomeLikeBean> homeLikeBeanList;

}
