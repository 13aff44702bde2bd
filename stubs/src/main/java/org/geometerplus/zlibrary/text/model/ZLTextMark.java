package org.geometerplus.zlibrary.text.model;

/**
 * Stand-in for ZLibrary's text mark: a found run of text (paragraph, offset, length).
 */
public class ZLTextMark {
    public final int ParagraphIndex;
    public final int Offset;
    public final int Length;

    public ZLTextMark(int paragraphIndex, int offset, int length) {
        ParagraphIndex = paragraphIndex;
        Offset = offset;
        Length = length;
    }
}
