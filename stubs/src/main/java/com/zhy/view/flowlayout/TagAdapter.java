// Stands in for hongyang's TagAdapter (com.hyman:flowlayout-lib), not served by any registry:
// the tags' data, one view per item, and the positions checked at first.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> tagDatas;
    private final Set<Integer> checkedPositions = new HashSet<>();
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        tagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return tagDatas == null ? 0 : tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    /** Checks these positions, replacing any checked before. */
    public void setSelectedList(Set<Integer> set) {
        checkedPositions.clear();
        if (set != null) {
            checkedPositions.addAll(set);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return checkedPositions;
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    void setOnDataChangedListener(Runnable listener) {
        onDataChanged = listener;
    }
}
