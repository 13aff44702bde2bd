/*
 * Wraps one page of item results: RecordCount and TotalPage are stored as given, with no check
 * against the size of ItemList, whose ItemListBean elements are held by reference and are null
 * until set.
 */
package com.galronor.readbox.bean;

import java.io.Serializable;
import java.util.List;

public class JYResource implements Serializable {

    private int RecordCount;
    private int TotalPage;
    private List<ItemListBean> ItemList;

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int RecordCount) {
        this.RecordCount = RecordCount;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    public List<ItemListBean> getItemList() {
        return ItemList;
    }

    public void setItemList(List<ItemListBean> ItemList) {
        this.ItemList = ItemList;
    }
}
