package org.geometerplus.fbreader.book;

import org.geometerplus.fbreader.util.TextSnippet;

/**
 * Stand-in for FBReader's bookmark as this project uses it: a marked run of a book (start and
 * end positions), its text, a type (0 bookmark, 1 underline, 4 note...), the owner and the
 * server's id for it.
 */
public class Bookmark {
    private long myId;
    public final String Uid;
    public final long BookId;
    public final String ModelId;
    public final int ParagraphIndex;
    public final int ElementIndex;
    public final int EndParagraphIndex;
    public final int EndElementIndex;
    private final String myText;
    private final String myOriginalText;
    private final int myType;
    public final long UserId;
    public final String ServerId;
    public final boolean IsVisible;

    public Bookmark(long id, long bookId, int paragraphIndex, String text, int type, String modelId,
                    long userId, String serverId, boolean isVisible) {
        myId = id;
        Uid = null;
        BookId = bookId;
        ModelId = modelId;
        ParagraphIndex = paragraphIndex;
        ElementIndex = 0;
        EndParagraphIndex = paragraphIndex;
        EndElementIndex = 0;
        myText = text;
        myOriginalText = text;
        myType = type;
        UserId = userId;
        ServerId = serverId;
        IsVisible = isVisible;
    }

    public Bookmark(String uid, Book book, String modelId, TextSnippet snippet, boolean isVisible, int type,
                    long userId, String serverId) {
        myId = -1;
        Uid = uid;
        BookId = book != null ? book.getId() : -1;
        ModelId = modelId;
        ParagraphIndex = snippet.getStart().getParagraphIndex();
        ElementIndex = snippet.getStart().getElementIndex();
        EndParagraphIndex = snippet.getEnd().getParagraphIndex();
        EndElementIndex = snippet.getEnd().getElementIndex();
        myText = snippet.getText();
        myOriginalText = myText;
        myType = type;
        UserId = userId;
        ServerId = serverId;
        IsVisible = isVisible;
    }

    public long getId() {
        return myId;
    }

    public void setId(long id) {
        myId = id;
    }

    public String getText() {
        return myText;
    }

    public String getOriginalText() {
        return myOriginalText;
    }

    public int getBookmarkType() {
        return myType;
    }
}
