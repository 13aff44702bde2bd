/*
 * Home top section holding an int image value, a type and its items.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class BookHomeTopBean {

    public int image;
    public int type;
    public List<BookHomeBean.BookHomeTopItemBean> data;
}
