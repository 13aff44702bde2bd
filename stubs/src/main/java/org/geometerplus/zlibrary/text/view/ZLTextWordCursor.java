package org.geometerplus.zlibrary.text.view;

/**
 * Stand-in for ZLibrary's word cursor: where a page starts or ends.
 */
public class ZLTextWordCursor extends ZLTextFixedPosition {
    public ZLTextWordCursor(int paragraphIndex, int elementIndex) {
        super(paragraphIndex, elementIndex, 0);
    }
}
