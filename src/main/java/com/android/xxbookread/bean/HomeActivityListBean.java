/*
 * News-style item for the home activity list with id, title, summary, image and position time,
 * plus a spread object that groups its column info and jump target.
 */
package com.android.xxbookread.bean;

public class HomeActivityListBean {
    /**
     * id : 新闻内容编号
     * name : 新闻标题
     * summary : 摘要描述，截取前三行，剩下的省略号显示
     * uploadImgId_url : 展示图片
     * position_time : 定位时间
     */

    public SpreadBean spread;
    public int id;
    public String name;
    public String summary;
    public String uploadImgId_url;
    public int position_time;

    /**
     * Groups the item's column (id and name) and its jump settings (status and link) under one
     * object.
     */
    public static class SpreadBean {
        // 新闻栏目
        public CatinfoBean catinfo;
        /**
         * jump_status : 跳转状态
         * jump_link : 跳转链接
         */

        public JumpBean jump;

        public static class CatinfoBean {
            public int id;
            public String name;
        }

        public static class JumpBean {
            /**
             * Jump type code; jump_link holds the target that goes with it.
             */
            public int jump_status;
            public String jump_link;
        }
    }
}
