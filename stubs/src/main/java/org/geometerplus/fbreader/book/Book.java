package org.geometerplus.fbreader.book;

import org.geometerplus.zlibrary.core.filesystem.ZLFile;

/**
 * Stand-in for FBReader's book record: id, file, title and the key of an encrypted book.
 */
public class Book {
    private final long myId;
    public final ZLFile File;
    private String myTitle;
    private String myKey;

    public Book(long id, ZLFile file, String title) {
        myId = id;
        File = file;
        myTitle = title;
    }

    public long getId() {
        return myId;
    }

    public String getPath() {
        return File.getPath();
    }

    public String getTitle() {
        return myTitle;
    }

    public void setTitle(String title) {
        myTitle = title;
    }

    public void setKey(String key) {
        myKey = key;
    }
}
