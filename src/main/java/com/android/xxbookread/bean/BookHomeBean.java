/*
 * Holds the book home page data as public lists, one list per section. Nothing here initialises
 * them, so each list stays null until whatever parses the response assigns it.
 */
package com.android.xxbookread.bean;

import java.util.List;

/**
 * 图书首页：轮播、分类标签、猜你喜欢、畅销榜和热门榜、推荐书单。
 */
public class BookHomeBean {

    public List<BannerHomeInfo> banner;
    public List<CategoryBean> category;
    public List<BookListItemBean> maylike_list;
    public List<BookHomeTopItemBean> sell_top;
    public List<BookHomeTopItemBean> hot_top;
    /**
     * Untyped items, read the same way as the home page's "recommend_booklist" list.
     */
    public List<Object> booklist;

    /**
     * A book of a top list; type is set by the app to the list it belongs to, 1 sell, 2 hot.
     */
    public static class BookHomeTopItemBean extends BookListItemBean {
    }

    /**
     * A category tag with a numeric id and a display name.
     */
    public static class CategoryBean {
        public long id;
        public String name;
    }
}
