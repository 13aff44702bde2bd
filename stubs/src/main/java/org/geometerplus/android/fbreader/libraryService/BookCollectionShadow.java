/*
 * Books, bookmarks and listeners sit in static in-memory collections shared by every instance in
 * the process, while FBReader's client asks a bound library service backed by a database.
 */
package org.geometerplus.android.fbreader.libraryService;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookEvent;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.IBookCollection;
import org.geometerplus.zlibrary.core.filesystem.ZLFile;

/**
 * Stand-in for FBReader's library service client: instead of a bound service with a database,
 * one in-memory collection for the process (books by path, bookmarks by book).
 */
public class BookCollectionShadow implements IBookCollection<Book> {
    private static final Map<String, Book> ourBooks = new HashMap<String, Book>();
    private static final List<Bookmark> ourBookmarks = new ArrayList<Bookmark>();
    private static final List<Listener<Book>> ourListeners = new ArrayList<Listener<Book>>();
    private static long ourNextBookmarkId = 1;

    private boolean myBound;

    /** Binding is immediate; the action runs on the main thread, as a service connection's would. */
    public synchronized boolean bindToService(Context context, Runnable onBindAction) {
        // Binding succeeds at once and starts no service; FBReader binds its library service and
        // runs the action only after the connection is made.
        myBound = true;
        if (onBindAction != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onBindAction.run();
            } else {
                new Handler(Looper.getMainLooper()).post(onBindAction);
            }
        }
        return true;
    }

    public synchronized void unbind() {
        // No method here reads myBound, so calls keep working after unbind, whereas FBReader's
        // client returns null or empty results while unconnected.
        myBound = false;
    }

    @Override
    public void addListener(Listener<Book> listener) {
        synchronized (ourListeners) {
            if (!ourListeners.contains(listener)) {
                ourListeners.add(listener);
            }
        }
        listener.onBuildEvent(Status.Succeeded);
    }

    @Override
    public void removeListener(Listener<Book> listener) {
        synchronized (ourListeners) {
            ourListeners.remove(listener);
        }
    }

    private void fire(BookEvent event, Book book) {
        final List<Listener<Book>> listeners;
        synchronized (ourListeners) {
            listeners = new ArrayList<Listener<Book>>(ourListeners);
        }
        for (Listener<Book> listener : listeners) {
            listener.onBookEvent(event, book);
        }
    }

    @Override
    public Book getBookByFile(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        synchronized (ourBooks) {
            Book book = ourBooks.get(path);
            if (book == null) {
                book = new Book(ourBooks.size() + 1, ZLFile.createFileByPath(path), null);
                ourBooks.put(path, book);
                fire(BookEvent.Added, book);
            }
            return book;
        }
    }

    private Book bookById(long id) {
        synchronized (ourBooks) {
            for (Book book : ourBooks.values()) {
                if (book.getId() == id) {
                    return book;
                }
            }
        }
        return null;
    }

    @Override
    public List<Bookmark> bookmarks(long bookId) {
        final List<Bookmark> list = new ArrayList<Bookmark>();
        synchronized (ourBookmarks) {
            for (Bookmark bookmark : ourBookmarks) {
                if (bookmark.BookId == bookId) {
                    list.add(bookmark);
                }
            }
        }
        return list;
    }

    @Override
    public void saveBookmark(Bookmark bookmark) {
        synchronized (ourBookmarks) {
            if (bookmark.getId() < 0 || !ourBookmarks.contains(bookmark)) {
                bookmark.setId(ourNextBookmarkId++);
                ourBookmarks.add(bookmark);
            }
        }
        fire(BookEvent.BookmarksUpdated, bookById(bookmark.BookId));
    }

    @Override
    public void saveBookmark(List<Bookmark> bookmarks) {
        for (Bookmark bookmark : bookmarks) {
            saveBookmark(bookmark);
        }
    }

    @Override
    public void deleteBookmark(Bookmark bookmark) {
        synchronized (ourBookmarks) {
            ourBookmarks.remove(bookmark);
        }
        fire(BookEvent.BookmarksUpdated, bookById(bookmark.BookId));
    }

    @Override
    public void deleteBookmark(List<Bookmark> bookmarks) {
        if (bookmarks == null) {
            return;
        }
        for (Bookmark bookmark : new ArrayList<Bookmark>(bookmarks)) {
            deleteBookmark(bookmark);
        }
    }
}
