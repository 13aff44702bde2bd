package com.android.xxbookread.bean;

/**
 * 品牌页面封装
 */
public class HomeBrandItemBean {
    /**
     * id : 产品编号
     * name : 产品名称
     * summary : 产品描述
     * logo : 产品Logo
     * banner : 产品banner图
     */


    public int id;
    public String name;

    public String summary;
    public String logo;
    public String banner;
    public int brand_lexicon_category_id;
    public int list_order;
    public int status;
    /**
     * Times are ints here, while some beans use longs or strings.
     */
    public int create_time;
    public int update_time;
}
