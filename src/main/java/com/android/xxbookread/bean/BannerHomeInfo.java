/*
 * One home banner with an image, a web URL, an in-app route and a click count.
 */
package com.android.xxbookread.bean;

public class BannerHomeInfo {

    public int item_id;
    public String url;
    public String pic_url;
    public int brand_id;
    public RouteHomeInfoBean app_url;
    public int click_num;

}
