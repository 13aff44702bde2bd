/*
 * Label and status pairs for filtering the invoice list, built by one static factory method.
 */
package com.android.xxbookread.bean;

import java.util.ArrayList;
import java.util.List;

public class ControlInvoiceInfo {

    public String title;
    public int status;

    public ControlInvoiceInfo(String title, int status) {
        this.title = title;
        this.status = status;
    }

    /**
     * Returns a new list on each call, in a fixed order: "all" paired with 999, then the review
     * states 1 to 4, the same codes the invoice status field uses.
     */
    public static List<ControlInvoiceInfo> getLimitedConcessionListData() {
        List<ControlInvoiceInfo> data = new ArrayList<>();
        data.add(new ControlInvoiceInfo("全部", 999));
        data.add(new ControlInvoiceInfo("待审核", 1));
        data.add(new ControlInvoiceInfo("审核未通过", 2));
        data.add(new ControlInvoiceInfo("审核通过", 3));
        data.add(new ControlInvoiceInfo("取消申请", 4));
        return data;
    }
}
