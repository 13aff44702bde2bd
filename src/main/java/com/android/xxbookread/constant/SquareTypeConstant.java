/*
 * String keys for content types such as book lists, catalogs, scribings, sound products, columns,
 * courses, publishers, books, feeds, news, orders and resource comments; each value spells its own
 * field name exactly, capitals included.
 */
package com.android.xxbookread.constant;

public class SquareTypeConstant {
    /**
     * A string with other capitalisation, such as "booklist", is not equal to this value under
     * String.equals.
     */
    public static final String BookList = "BookList";
    public static final String BookCatalog = "BookCatalog";
    public static final String BookScribing = "BookScribing";
    public static final String SoundsProduct = "SoundsProduct";
    public static final String SoundsCatalog = "SoundsCatalog";
    public static final String Column = "Column"; // 专栏
    public static final String Course = "Course"; // 专题课程
    public static final String Brand = "Brand"; // 出版社
    public static final String BookProduct = "BookProduct"; // 书籍商品
    public static final String Feed = "Feed";
    public static final String NewsContent = "NewsContent";
    public static final String Order = "Order";
    public static final String ResourceComment = "ResourceComment";
}
