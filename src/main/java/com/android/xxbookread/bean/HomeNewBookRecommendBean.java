/*
 * New-book recommendation item for the home page, with id, title, cover, category, author,
 * introduction, readability flag, price and resource type.
 */
package com.android.xxbookread.bean;

public class HomeNewBookRecommendBean {
    public int id;
    public String title;
    public String cover_src;
    public String category;
    public String author;
    public String introduction;
    public boolean can_read;
    public String price;
    public int resource_type;
}
