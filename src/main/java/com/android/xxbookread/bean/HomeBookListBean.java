package com.android.xxbookread.bean;

import java.util.List;

public class HomeBookListBean {
    /**
     * title : 新闻标题
     * id : 新闻编号
     * desc : 摘要描述，截取前三行，剩下的省略号显示
     * book_count : 书单内容数量
     * read_count : 阅读内容数量
     * uploadImgId_url : 展示图片
     */

    public String title;
    public int id;
    public String desc;
    public int book_count;
    public int read_count;
    public String uploadImgId_url;
    public List<ListBean> list;
    /**
     * book_list uses the same item type as list, so one adapter can show either.
     */
    public List<ListBean> book_list;

    public static class ListBean {
        /**
         * id : 书编号
         * title : 书名称
         * pic : 书封面
         * resource_type : 资源类型
         */

        public int id;
        public String title;
        public String pic;
        public int resource_type;
    }
}
