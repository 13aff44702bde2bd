/*
 * Filter entries for book type, built as one fixed list.
 */
package com.android.xxbookread.bean;

import java.util.ArrayList;
import java.util.List;

public class BookCategoryBookTypeBean {

    public String name;
    public int type;
    public boolean isSelect;

    public BookCategoryBookTypeBean(String name, int type, boolean isSelect) {
        this.name = name;
        this.type = type;
        this.isSelect = isSelect;
    }

    /**
     * Builds four entries in the type order 0, 1, 4, 2 and selects the one whose type equals the
     * argument; for example, type 4 selects only the third entry, while an unmatched value such as
     * 3 leaves all four unselected.
     */
    public static List<BookCategoryBookTypeBean> getBookCategoryBookTypeBeanList(int type) {
        List<BookCategoryBookTypeBean> list = new ArrayList<>();
        list.add(new BookCategoryBookTypeBean("全部", 0, type == 0));
        list.add(new BookCategoryBookTypeBean("电子书", 1, 1 == type));
        list.add(new BookCategoryBookTypeBean("有声书", 4, 4 == type));
        list.add(new BookCategoryBookTypeBean("文章", 2, 2 == type));

        return list;
    }

}
