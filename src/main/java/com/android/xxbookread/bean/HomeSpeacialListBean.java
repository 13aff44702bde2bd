package com.android.xxbookread.bean;

public class HomeSpeacialListBean {
    /**
     * img_url : 图片地址
     * jump_status : 跳转状态：1、新闻详情；2、产品详情；3、内部链接，该字段的值为对应跳转类型下的ID；4、外部链接，该字段值为对应的网址
     * jump_link : 跳转地址
     * summary : 摘要描述
     * name : 名称
     * release_time : 发布时间
     */

    public String img_url;
    public long id;
    public long cid;
    public int jump_status;
    public String jump_link;
    public String summary;
    public String name;
    /**
     * A String here, but an int in BrandDetailsBean.NewsPositionBean.
     */
    public String release_time;
}
