/*
 * Pairs a label with an int drawable id; the static factory builds a fixed four-item list of
 * labels with their mipmap icons.
 */
package com.android.xxbookread.bean;

import com.android.xxbookread.R;

import java.util.ArrayList;
import java.util.List;

public class MineConcernFollowBean {

    public String name;
    /**
     * Holds a drawable resource id taken from R.mipmap, not a link.
     */
    public int url;

    public MineConcernFollowBean(String name, int url) {
        this.name = name;
        this.url = url;
    }

    /**
     * Returns a raw List, so callers must cast items to MineConcernFollowBean. A new list is built
     * on each call, in the icon order mine_note, mine_book_review, mine_teahouse, mine_book_list.
     */
    public static List getMineConcernFollowDataList() {
        List list = new ArrayList<>();
        list.add(new MineConcernFollowBean("笔记", R.mipmap.mine_note));
        list.add(new MineConcernFollowBean("书评", R.mipmap.mine_book_review));
        list.add(new MineConcernFollowBean("茶馆", R.mipmap.mine_teahouse));
        list.add(new MineConcernFollowBean("书单", R.mipmap.mine_book_list));
        return list;
    }

}
