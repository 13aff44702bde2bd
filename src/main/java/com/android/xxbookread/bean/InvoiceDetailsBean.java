package com.android.xxbookread.bean;

import java.util.List;

/**
 * 发票详情
 */
public class InvoiceDetailsBean {

    /**
     * The details sit one level down, under data.
     */
    public DataBean data;


    public static class DataBean {
        /**
         * invoice_no : 发票编号
         * invoice_type : 发票类型
         * receive_info : 收件信息
         * amount : 发票金额
         * tax_no : 纳税人识别号
         * address : 注册地址
         * tel : 注册电话
         * bank_name : 开户行
         * bank_no : 银行账户
         * status : 发票状态
         * project : 项目
         * create_time : 申请时间
         * order : 要开票的订单编号
         * title : 发票抬头
         * error_msg : 审核未通过的错误提示
         */

        public String address;
        public double amount;
        public String bank_name;
        public String bank_no;
        public String invoice_no;
        public String invoice_type;
        public ReceiveInfoBean receive_info;
        public String create_time;
        public String tax_no;
        public String tel;
        /**
         * Uses the same review codes as ControlInvoicesBean, where 1 to 4 run from pending to
         * cancelled.
         */
        public int status;
        public String project;
        public String newOrder;
        public String title;
        public String error_msg;
        /**
         * Holds the invoiced order numbers as a list.
         */
        public List<String> order;

        public static class ReceiveInfoBean {
            /**
             * phone : 收件人电话
             * email : 收件邮箱
             */

            public String phone;
            public String name;
            public String address;
            public String email;
        }
    }
}
