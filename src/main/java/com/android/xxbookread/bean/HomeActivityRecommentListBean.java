/*
 * Simple home recommendation item with id, title, description and image, plus an empty
 * constructor.
 */
package com.android.xxbookread.bean;

public class HomeActivityRecommentListBean {
    public int id;
    public String title;
    public String desc;
    public String image;

    public HomeActivityRecommentListBean() {
    }
}
