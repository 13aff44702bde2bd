/*
 * One VIP page item with a double price; note that publish_time is an int while create_time is a
 * String.
 */
package com.android.xxbookread.bean;

public class VipPageBean {

    public int id;
    public int owner_id;
    public String author;
    public String title;
    public String desc;
    public int resource_type;
    public double price;
    public int is_auth;
    public int publish_time;
    public int duration;
    public String pic;
    public int status;
    public String create_time;
}
