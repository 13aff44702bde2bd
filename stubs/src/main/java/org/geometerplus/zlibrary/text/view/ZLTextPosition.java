package org.geometerplus.zlibrary.text.view;

/**
 * Stand-in for ZLibrary's text position: paragraph, element (here a character) and char index.
 */
public abstract class ZLTextPosition implements Comparable<ZLTextPosition> {
    public abstract int getParagraphIndex();

    public abstract int getElementIndex();

    public abstract int getCharIndex();

    @Override
    public int compareTo(ZLTextPosition position) {
        if (getParagraphIndex() != position.getParagraphIndex()) {
            return getParagraphIndex() < position.getParagraphIndex() ? -1 : 1;
        }
        if (getElementIndex() != position.getElementIndex()) {
            return getElementIndex() < position.getElementIndex() ? -1 : 1;
        }
        return Integer.compare(getCharIndex(), position.getCharIndex());
    }
}
