/*
 * An order row for invoice selection: amount and new_order_num as Strings, order metadata, an
 * isCheck flag and a list of order lines.
 */
package com.android.xxbookread.bean;

import java.util.List;

/**
 * [发票选择]
 */
public class OpenInvoiceBean {

    public String pay_time;
    public int is_spend;
    public String amount;  //总额
    public String order_time;
    public int order_num;
    public String order_desc;
    public String order_status;
    public String new_order_num;

    /**
     * Selection flag, false on construction and not derived from any order field here.
     */
    public boolean isCheck;

    public List<OrderListBean> order_list;
    public String order_no;

    /**
     * Line item in which src_amount, dis_amount and amount are doubles, while account_paid and
     * content are ints.
     */
    public static class OrderListBean {
        public String author;
        public String thumb;
        public String goods_name;
        public int account_paid;
        public String new_amount;
        public double src_amount;
        public double amount;
        public int model_id;
        public int model_type;
        public double dis_amount;
        public int content;
    }
}
