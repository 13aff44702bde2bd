/*
 * Pairs one book summary with a list of reference entries of type BookDetailBean.Reference, as one
 * response object for showing a book's references as pages.
 */
package com.android.xxbookread.bean;

import com.zenvovel.common.BookDetailBean;

import java.util.List;

/**
 * 以书页形式展示序跋参考文献书籍实体类
 */
public class BookReferenceBean {

    public BookBean book;
    /**
     * The element type is shared with BookDetailBean, so reference items here and in book details
     * have the same shape.
     */
    public List<BookDetailBean.Reference> list;

    public static class BookBean {

        public int id;
        public int owner_id;
        public String title;
        public String desc;
        public String pic;
        public String author;
        public int status;
        public String publish_time;
        public int price;
        public int create_time;
        public int resource_type;
    }
}
