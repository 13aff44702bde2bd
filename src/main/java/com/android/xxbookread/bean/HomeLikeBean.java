package com.android.xxbookread.bean;

/**
 * One recommended book. id is a long here, unlike most beans in this package.
 */
public class HomeLikeBean {
    /**
     * title : 书名
     * cover_src : 图片地址
     * author : 作者
     * collection_num : 收藏数量
     * is_in_bookshelf : 是否已经加入到书架中
     */

    public boolean is_in_bookshelf;
    public int collection_num;
    public String abstracts;
    public String title;
    public String cover_src;
    public String author;
    public int resource_type;
    public long id; // 书籍id
}
