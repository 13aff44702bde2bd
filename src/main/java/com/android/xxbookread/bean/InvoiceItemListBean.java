package com.android.xxbookread.bean;

/**
 * One invoice content option. id identifies the invoice type.
 */
public class InvoiceItemListBean {
    /**
     * id : 发票类型编号
     * name : 开票内容
     */

    public int id;
    public String name;
}
