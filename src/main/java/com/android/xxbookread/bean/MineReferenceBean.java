/*
 * One literature-citation record with title, info, resource id and type, and creation time, plus
 * an isCheck boolean that starts false.
 */
package com.android.xxbookread.bean;

/**
 * [我的文献引用]
 */
public class MineReferenceBean {

    public String info;
    public String title;
    public int create_time;
    public long id;
    public long resource_id;
    public int resource_type;

    public boolean isCheck;
}
