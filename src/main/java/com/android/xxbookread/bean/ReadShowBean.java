/*
 * One readable section with id, parent_id, artcode, title, content and a words_number count.
 */
package com.android.xxbookread.bean;

public class ReadShowBean {

    public long id;
    public long parent_id;
    public int words_number;
    public long artcode;
    public String title;
    public String content;
}
