/*
 * One offer item: resource ids, picture, text fields, current and original amounts and discount as
 * strings, time status, and a long time difference.
 */
package com.android.xxbookread.bean;

public class LimitedConcessionListBean {

    public int resource_id;
    public int resource_type;
    public String pic;
    public String desc;
    public String amount;
    public String title;
    public String publish_time;
    public String author;
    public int timestatus;
    public String discount;
    public String src_amount;
    public long timeDifferLong;
}
