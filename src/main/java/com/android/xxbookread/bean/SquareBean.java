/*
 * Square page data: banners, a now_doing list of NowDoingBean records, and the feed as
 * SquareListBean items.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class SquareBean {

    public List<BannerHomeInfo> banner;
    public List<NowDoingBean> now_doing;
    public List<SquareListBean> list;


    public static class NowDoingBean {

        /**
         * Both ids are longs here, whereas SquareBaseBean.MemberBean uses an int id.
         */
        public long id;
        public long member_id;
        public String name;
        public String picture;
        public String object;
        public String content;
    }
}
