/*
 * Home page data for video books: banners plus four lists, position, like, newbook and gratis, all
 * of the same VideoBookItemBean type.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class VideoBookHomeBean {

    public List<BannerHomeInfo> banner;
    public List<VideoBookItemBean> position;
    public List<VideoBookItemBean> like;
    public List<VideoBookItemBean> newbook;
    public List<VideoBookItemBean> gratis;

    public static class VideoBookItemBean {
        public long id;
        public String title;
        public int can_read;
        public String author;//作者
        public String pic;//封面
        public String desc;//描述
        public int resource_type;
        /**
         * amount, src_amount and discount are Strings here rather than numbers, unlike the double
         * amounts in VideoBookDetailsBean.BookBean.
         */
        public String amount;
        public String src_amount;
        public String discount;//折扣率
        public int duration;//时长
        public String publish_time;//出版时间
    }
}
