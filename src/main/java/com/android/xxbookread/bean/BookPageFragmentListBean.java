/*
 * Plain data holder that puts book display fields (title, cover, author, prices, VIP flags) and
 * order fields (order id and status, book id, highest paid chapter, readability) in one object; it
 * has no behaviour, so callers read and write the public fields directly.
 */
package com.android.xxbookread.bean;

public class BookPageFragmentListBean {

    public String title;
    public String pic;
    public String desc;
    public String author;
    public String create_time;
    public String publish_time;
    public int resource_type;
    public double amount;
    public double src_amount;
    public boolean memberisvip;
    public boolean resourceisvip;
    public int order_status;
    public int sell_activity_type;
    public int bookisbuy;

    public int id;//订单id
    public int status;//订单的状态
    public long model_id;//书的id
    public int payCatalog;//最大支付章节号
    public int model_type;//订单所属的数据模型类型，如书籍为2
    public boolean can_read;//是否可以阅读，用于区分订单是否可以进行阅读

}
