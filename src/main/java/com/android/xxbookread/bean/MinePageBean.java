/*
 * Label-plus-icon rows for the mine page. Each instance pairs a display name with a mipmap
 * drawable id, and three static factories each build a fresh four-entry list for the header and
 * two item groups.
 */
package com.android.xxbookread.bean;

import com.android.xxbookread.R;

import java.util.ArrayList;
import java.util.List;

/**
 * [我的页面]
 */
public class MinePageBean {

    public String name;
    /**
     * Drawable resource id from R.mipmap, despite the name.
     */
    public int url;

    public MinePageBean(String name, int url) {
        this.name = name;
        this.url = url;
    }

    /**
     * Returns a raw List, unlike the two typed factories below, so callers cast each item. Its
     * icons match MineConcernFollowBean's list, but the items are MinePageBean instances.
     */
    public static List getMineHeadDataList() {
        List list = new ArrayList<>();
        list.add(new MinePageBean("笔记", R.mipmap.mine_note));
        list.add(new MinePageBean("书评", R.mipmap.mine_book_review));
        list.add(new MinePageBean("茶馆", R.mipmap.mine_teahouse));
        list.add(new MinePageBean("书单", R.mipmap.mine_book_list));
        return list;
    }

    /**
     * A new ArrayList is built on each call, so a caller may change it without affecting later
     * calls. Entry order follows the icons mine_item_order, mine_itme_account, mine_itme_concern,
     * mine_item_label.
     */
    public static List<MinePageBean> getMineItemOneDataList() {
        List<MinePageBean> list = new ArrayList<>();
        list.add(new MinePageBean("我的订单", R.mipmap.mine_item_order));
        list.add(new MinePageBean("我的账号", R.mipmap.mine_itme_account));
        list.add(new MinePageBean("我的关注", R.mipmap.mine_itme_concern));
        list.add(new MinePageBean("我的标签", R.mipmap.mine_item_label));
        return list;
    }

    /**
     * Also freshly built on each call, in the icon order browsing history, literature citation,
     * feedback, set up.
     */
    public static List<MinePageBean> getMineItemTwoDataList() {
        List<MinePageBean> list = new ArrayList<>();
        list.add(new MinePageBean("浏览历史", R.mipmap.mine_browsing_history));
        list.add(new MinePageBean("文献引用", R.mipmap.mine_literature_citation));
        list.add(new MinePageBean("意见反馈", R.mipmap.mine_feedback));
        list.add(new MinePageBean("设置", R.mipmap.mine_set_up));
        return list;
    }

}
