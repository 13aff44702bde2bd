package org.geometerplus.zlibrary.text.view;

/**
 * Stand-in for ZLibrary's text position: paragraph, element (here a character) and char index.
 */
public abstract class ZLTextPosition {
    public abstract int getParagraphIndex();

    public abstract int getElementIndex();

    public abstract int getCharIndex();
}
