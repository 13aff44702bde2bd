/*
 * One book annotation: its start position in an article, content, excerpt, sort order and owning
 * resource.
 */
package com.android.xxbookread.bean;

public class BookAnnotationBean {
    public int id;
    public int owner_id;
    public int article_id;
    public String start_part;
    public String start_word;
    public String content;
    public int list_order;
    public int resource_type;
    public int resource_id;
    public String excerpt;
}
