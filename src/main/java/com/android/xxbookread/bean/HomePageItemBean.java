package com.android.xxbookread.bean;

import java.util.List;

public class HomePageItemBean {
    /**
     * viewType : 1  1：表示banner  2：品牌 3 活动 4：精选推荐  5：主题  6：书单   7:编辑荐书  8：新书推荐  9：大家都在学
     * indexName : 首页的名字
     * index_key : 首页的key
     * list : 返回的列表，对应首页的key
     */
    public int viewType;
    public String indexName;
    public String index_key;
    /**
     * Holds untyped items. Convert them according to viewType before use.
     */
    public List<Object> list;
}
