/*
 * One order in a list view: amount as a String, status and comment fields, pay details, order
 * lines and a newOrderStatus boolean.
 */
package com.android.xxbookread.bean;

import java.util.List;

/**
 * 订单详情列表
 */
public class OrderItemListBean {

    public String order_time;
    public int is_spend;
    public String amount;  //总额
    public int order_num;
    public String order_desc;
    public String order_status;
    public int is_comment;
    public String is_comment_zh;
    public String pay_type;
    public int order_comment;
    public String order_comment_status;

    public List<OrderListBean> order_list;
    public String pay_time;
    public String order_no;

    /**
     * Boolean kept beside the String order_status, false until set.
     */
    public boolean newOrderStatus;

    /**
     * Line item with display data, ids and the amounts src_amount, dis_amount and account_paid as
     * doubles.
     */
    public static class OrderListBean {
        public String thumb;
        public String goods_name;
        public double amount;
        public int model_id;
        public String author;
        public int model_type;
        public int resource_id;
        public int resource_type;
        public String catalog_goods_name;
        public int publish_time;
        public String desc;
        public double src_amount;   //原订单金额
        public double dis_amount;   //优惠券
        public double account_paid;  //用户金额

        public int is_comment;
        /**
         * Boolean kept beside the int is_comment. The two start as false and 0 and are not linked
         * here.
         */
        public boolean newIsComment;
    }
}
