/*
 * One book in a created list; publish_time is a String here while create_time is an int.
 */
package com.android.xxbookread.bean;

public class BookCreatedListBean {

    public long id;
    public int resource_type;
    public int owner_id;
    public String author;
    public String title;
    public double price;
    public String pic;
    public String desc;
    public int create_time;
    public String publish_time;
    public int model_type;
    public boolean can_read;
}
