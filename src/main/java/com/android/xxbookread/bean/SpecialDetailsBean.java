/*
 * Detail data for one column: the column info, a ShareInfoBean for sharing, and the column's news
 * items, all as public fields with no behaviour.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class SpecialDetailsBean {


    public ColumnInfoBean column_info;
    public ShareInfoBean share_info;
    public List<NewsListBean> news_list;

    public static class ColumnInfoBean {

        /**
         * update_time and create_time are ints, while last_update_newscontent_time below is a
         * long.
         */
        public int update_time;
        public int create_time;
        public int member_id;
        public String desc;
        public String logo;
        public int type;
        public int status;
        public boolean is_digg;
        public long last_update_newscontent_time;
        public int list_order;
        public int bind_category;
        public int digg_num;
        public List<String> tags;
        public String name;
    }

    /**
     * Has the same shape as SpecialBean.NewsListBean except that release_time is an int and
     * update_time is added; its nested column type is ColumnInfoBeanX, which is separate from the
     * outer ColumnInfoBean.
     */
    public static class NewsListBean {

        public int update_time;
        public int release_time;
        public String uploadImgId_url;
        public String summary;
        public ColumnInfoBeanX column_info;
        public String name;
        public int id;


        public static class ColumnInfoBeanX {

            public int catid;
            public String catname;

        }
    }
}
