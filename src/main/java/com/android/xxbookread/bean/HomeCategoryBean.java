/*
 * Book category entry for the home page, with name, id, parent id and sort order.
 */
package com.android.xxbookread.bean;

/**
 * 书城首页-分类设置属性
 */
public class HomeCategoryBean {

    public HomeCategoryBean() {

    }

    /**
     * Convenience constructor for building a category from id and name only; list_order and pid
     * stay 0.
     */
    public HomeCategoryBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String name;//书籍分类名称
    public int list_order;
    public int id;//书籍分类id
    public int pid;

}
