package com.android.xxbookread.bean;

/**
 * 我的发票
 */
public class ControlInvoicesBean {

    public long id;
    public double amount; // 开票金额
    /**
     * A text label, separate from the numeric review status below.
     */
    public String invoice_status; // 状态 已开票 未开票
    public int status; // 审核状态 1待审核2审核未通过3审核通过4取消申请
    public String invoice_type; // 发票类型
    public String create_time; // 申请时间
    public String invoice_no; // 发票号码
}
