/*
 * Plain data holder for one banner. The one-argument constructor sets only pic_url and leaves the
 * other fields at their defaults.
 */
package com.android.xxbookread.widget.bean;

import com.android.xxbookread.bean.RouteInfoBean;

public class BannerInfo {
    public int brand_id;
    public int item_id;
    public String url;//图片
    public int click_num;
    public RouteInfoBean app_url;//广告点击路由
    public String pic_url;

    public BannerInfo(String pic_url) {
        this.pic_url = pic_url;
    }

    public BannerInfo() {
    }
}
