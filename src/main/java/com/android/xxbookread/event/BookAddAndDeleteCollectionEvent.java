/*
 * Carries a book id and isAdd, true for adding to the collection, false for removing.
 */
package com.android.xxbookread.event;

public class BookAddAndDeleteCollectionEvent {
   public boolean isAdd;
   public long bookId;
    public BookAddAndDeleteCollectionEvent(boolean add, long bookId) {
        this.isAdd= add;
        this.bookId= bookId;
    }
}
