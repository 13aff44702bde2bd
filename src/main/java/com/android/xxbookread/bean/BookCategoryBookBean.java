/*
 * A list of books in a category together with a total count.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class BookCategoryBookBean {

    public int total;
    public List<BookListItemBean> list;
}
