/*
 * Response model for a brand details page: title, share info, banners, product lists, news
 * categories and positioned news items. The nested types hold one item each for those lists. Both
 * product_position and product_list use ProductPositionBean, so they share one item shape.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class BrandDetailsBean {

    public String page_title;
    public ShareInfoBean share_info;
    public List<BannerHomeInfo> banner;
    public List<ProductPositionBean> product_position;
    public List<NewsCategoryBean> news_category;
    public List<ProductPositionBean> product_list;
    public List<NewsPositionBean> news_position;

    public static class NewsPositionBean {
        /**
         * release_time : 发稿日期
         * name : 名称
         * summary : 摘要描述，截取前一行，剩下的省略号显示
         * uploadImgId_url : 图片url
         * jump_status : 跳转状态：1、新闻详情；2、产品详情；3、内部链接，该字段的值为对应跳转类型下的ID；4、外部链接，该字段值为对应的网址
         * id : 跳转ID
         */

        public long id;
        /**
         * Release time is kept as an int, while other beans hold similar times as strings.
         */
        public int release_time;
        public String name;
        public String summary;
        public String uploadImgId_url;
        public int jump_status;
        /**
         * Holds the target that goes with jump_status: an id or a web address, depending on the
         * jump type.
         */
        public String jump_link;
        public CatinfoBean catinfo;

        /**
         * Column info attached to a news item; catid is only meaningful when the jump type is news
         * details.
         */
        public static class CatinfoBean {
            /**
             * catname : 栏目名称
             * catid : 跳转类型为1对应的栏目编号
             */

            public String catname;
            public int catid;
        }
    }

    public static class NewsCategoryBean {
        /**
         * id : 分类编号
         * name : 分类名称
         * desc : 描述，最多100字
         * name_en : 英文描述
         */

        public int id;
        public String name;
        public String desc;
        public String uploadImgId_url;
        public String name_en;
    }

    public static class ProductPositionBean {
        /**
         * title : 商品标题
         * summary : 摘要描述，截取前三行，剩下的省略号显示
         * cover_src : 商品封面图
         */

        public String abstracts;
        public String cover_src;
        public String author;
        public int id;
        public int module_id;
        public String summary;
        public String name;
        public String title;
        public String uploadImgId_url;
    }
}
