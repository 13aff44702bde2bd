/*
 * Holds a BookMarkersBean in a field named mark_id.
 */
package com.android.xxbookread.bean;

import com.zenvovel.common.BookMarkersBean;

public class BookMarkersAddBean {

    public BookMarkersBean mark_id;

}
