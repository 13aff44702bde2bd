/*
 * Generic page wrapper for list responses. It holds the total record count, the total page count
 * and the items of the current page, and T is the item type that Gson puts into ItemList.
 */
package com.lzy.okserver.networkbean;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseListBean<T> implements Serializable {
    private int RecordCount;//总记录数

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int recordCount) {
        RecordCount = recordCount;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int totalPage) {
        TotalPage = totalPage;
    }

    public ArrayList<T> getItemList() {
        return ItemList;
    }

    public void setItemList(ArrayList<T> itemList) {
        ItemList = itemList;
    }

    private int TotalPage;//全部页数

    private ArrayList<T> ItemList;//列表类


}
