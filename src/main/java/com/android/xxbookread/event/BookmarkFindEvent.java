/*
 * Carries one boolean, isBookmark, set in the constructor as a public field.
 */
package com.android.xxbookread.event;

public class BookmarkFindEvent {
   public boolean isBookmark;
    public BookmarkFindEvent(boolean isBookmark) {
        this.isBookmark =isBookmark;
    }
}
