/*
 * Carries the search content string in one public field.
 */
package com.android.xxbookread.event;

public class SearchActionEvent {
    public String content;

    public SearchActionEvent(String content) {
        this.content= content;
    }
}
