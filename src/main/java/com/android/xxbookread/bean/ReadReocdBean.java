/*
 * A read position: a long article id, with start_part and start_word kept as strings.
 */
package com.android.xxbookread.bean;

public class ReadReocdBean {
    
    public long article_id;
    public String start_part;
    public String start_word;
}
