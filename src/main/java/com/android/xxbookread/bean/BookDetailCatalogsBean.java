/*
 * Pairs a book's catalog data with its detail data, both typed from com.zenvovel.common.
 */
package com.android.xxbookread.bean;

import com.zenvovel.common.BookDetailBean;
import com.zenvovel.common.BookMemuBean;

/**
 * 书籍目录
 */
public class BookDetailCatalogsBean {

    public BookMemuBean bookMemuBean;

    public BookDetailBean bookDetailBean;
}
