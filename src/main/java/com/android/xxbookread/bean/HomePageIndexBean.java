/*
 * Empty placeholder type with no fields or methods.
 */
package com.android.xxbookread.bean;

public class HomePageIndexBean {

}
