/*
 * Flat data holder for one book list entry, with bilingual title, subtitle, abstract and keyword
 * fields plus identifiers such as ISBN, book id and publication code.
 */
package com.android.xxbookread.bean;

public class BookListItemBean {

    public int id;
    public String title;
    public String publication_code;
    public String title_en;
    public String subtitle;
    public String subtitle_en;
    public int type;
    public String cover_src;
    public int read_probation;
    public int is_auth;
    public int book_id;
    public String isbn;
    public String author;
    public String abstracts;
    public int create_time;
    public String keywords;
    public String keywords_en;
    public String abstracts_en;
    public String category;
}
