/*
 * Points data: a total kept as a string and a list of entries, each with order time, description,
 * points string and an isScore flag.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class IntegralBean {
    /**
     * score_sum : 积分数量
     */

    public String score_sum;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * order_time : 订单时间
         * desc : 详情
         * score : 积分
         */
        public int order_time;
        public String desc;
        public String score;
        /**
         * Boolean flag on each entry, next to the server's score string.
         */
        public boolean isScore;
    }
}
