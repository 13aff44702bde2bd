package com.android.xxbookread.bean;

import java.util.List;

public class MessageNoticeBean {

    /**
     * count : 总数量
     */

    public int count;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * send_time : 发信时间
         * content : 系统消息内容
         * reply_content : 回复内容
         * comment_content : 评论内容
         * url : 跳转信息
         */

        public long send_time;
        public String content;
        public String reply_content;
        public String comment_content;
        /**
         * A nested jump object, not a plain address string.
         */
        public RouteHomeInfoBean url;
        public long member_id;
        public String name;
        public String picture;

    }
}
