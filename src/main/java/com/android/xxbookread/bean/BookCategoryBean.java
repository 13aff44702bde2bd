/*
 * A first-level category with its second-level children; isSelect and isCheck hold selection state
 * for the top and child levels.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class BookCategoryBean {

    public long id;
    public String first;
    public List<SecondBean> second;
    public boolean isSelect;

    public static class SecondBean {

        public long id;
        public long pid;
        public String name;
        public int list_order;
        public boolean isCheck;
    }
}
