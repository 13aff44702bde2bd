/*
 * Wraps a list of HomeBookListBean entries under a data field.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class BookListListBean {

    public List<HomeBookListBean> data;

}
