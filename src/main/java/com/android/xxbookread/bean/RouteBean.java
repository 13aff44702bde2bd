/*
 * A named route with a description and a RouteInfoBean holding rule, type and an id param.
 */
package com.android.xxbookread.bean;

/**
 * [路由默认值]
 */
public class RouteBean {

    public String name;
    public RouteInfoBean route_info;
    public String desc;
}
