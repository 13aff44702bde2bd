package com.android.xxbookread.bean;

public class BrandListBean {
    /**
     * id : 品牌商id
     * summary : 摘要描述，截取前八行，剩下的省略号显示
     * logo : 品牌Logo
     * name : 品牌商品
     */

    public long id;
    public String summary;
    public String logo;
    public String name;
}
