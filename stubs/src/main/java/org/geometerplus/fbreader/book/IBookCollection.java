/*
 * Declares only part of FBReader's IBookCollection interface.
 */
package org.geometerplus.fbreader.book;

import java.util.List;

/**
 * Stand-in for FBReader's book collection: books by file and their bookmarks, with listeners.
 */
public interface IBookCollection<B extends Book> {
    enum Status {
        NotStarted, Started, Succeeded, Failed
    }

    interface Listener<B> {
        void onBookEvent(BookEvent event, B book);

        void onBuildEvent(Status status);
    }

    void addListener(Listener<B> listener);

    void removeListener(Listener<B> listener);

    B getBookByFile(String path);

    List<Bookmark> bookmarks(long bookId);

    void saveBookmark(Bookmark bookmark);

    void saveBookmark(List<Bookmark> bookmarks);

    void deleteBookmark(Bookmark bookmark);

    void deleteBookmark(List<Bookmark> bookmarks);
}
