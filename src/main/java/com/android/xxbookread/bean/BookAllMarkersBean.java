/*
 * Three string identifiers for one book marker entry.
 */
package com.android.xxbookread.bean;

public class BookAllMarkersBean {

    public String mark_id;
    public String question_id;
    public String ascribing_id;
}
