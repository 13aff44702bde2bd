/*
 * Wraps a list of items of type T in one field.
 */
package com.android.xxbookread.widget.bean;

import java.util.List;

public class BaseListData<T> {
    public List<T> ListData;

}
