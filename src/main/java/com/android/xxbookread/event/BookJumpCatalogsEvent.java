/*
 * Carries one title string, set in the constructor, for a catalog jump.
 */
package com.android.xxbookread.event;

public class BookJumpCatalogsEvent {
   public String title;
    public BookJumpCatalogsEvent(String title) {
        this.title= title;
    }
}
