/*
 * Holds one order's details: an order_info summary with double amounts and comment status, plus a
 * list of order lines.
 */
package com.android.xxbookread.bean;

import java.util.List;

/**
 * [订单详情]
 */
public class OrderDetailsBean {

    public OrderInfoBean order_info;
    public List<OrderListBean> order_list;

    /**
     * src_amount, dis_amount, reduction, account_paid and amount are separate doubles. Nothing
     * here computes one from the others.
     */
    public static class OrderInfoBean {

        public String order_time;
        public int order_num;
        public double amount;
        public String pay_type;
        public double dis_amount;
        public String pay_time;
        public double account_paid;
        public double reduction;
        public String order_no;
        public String order_status;
        public double src_amount;

        public String order_comment_status;
        public int order_comment;
    }

    public static class OrderListBean {

        public String catalog_goods_name;
        public int order_num;
        public String author;
        public String thumb;
        /**
         * model_id and resource_id are longs here, while OrderItemListBean keeps these ids as
         * ints.
         */
        public long model_id;
        /**
         * is_comment is a double here, while OrderItemListBean keeps it as an int.
         */
        public double is_comment;
        public String goods_name;
        public double amount;
        public double account_paid;
        public double dis_amount;
        public int resource_type;
        public long resource_id;
        public double src_amount;
        public int model_type;
        public String order_status;
    }
}
