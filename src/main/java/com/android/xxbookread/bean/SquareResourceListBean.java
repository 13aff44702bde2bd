/*
 * One resource card in a feed entry, with display text, a thumbnail, an ordering value, and two
 * route objects of different types.
 */
package com.android.xxbookread.bean;

public class SquareResourceListBean {

    public int resource_type;

    public String title;
    public String desc;
    public String author;
    public String thumb;
    public int order_type;//排序，不同的类型排序不一样
    public int BookListCount;//书单数量

    public RouteInfoBean route;//路由结构


    public RouteHomeInfoBean appurl;
}
