/*
 * VIP page details: info text, share data and a list of price options.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class VipPageDetailsBean {

    public String info;
    public ShareInfoBean share_info;
    public List<PriceBean> price;


    /**
     * Here price is a String, and isVip, isOverdue and isRenewalAndPurchase are booleans on each
     * option.
     */
    public static class PriceBean {

        public int id;
        public String price;
        public String content;
        public boolean isVip;
        public boolean isOverdue;
        public boolean isRenewalAndPurchase;//续费与购买

    }
}
