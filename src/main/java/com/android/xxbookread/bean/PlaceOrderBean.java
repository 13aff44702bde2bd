/*
 * Result of placing an order, holding only the order_no string.
 */
package com.android.xxbookread.bean;

/**
 * [下单]
 */
public class PlaceOrderBean {

    public String order_no;
}
