/*
 * Carries a single type value, fixed at construction through the only constructor.
 */
package com.android.xxbookread.bean;

public class ApplicationInvoiceDetailedBean {
    public ApplicationInvoiceDetailedBean(int type){
        this.type=type;
    }
    public int type;
}
