/*
 * A plain mutable holder: every field is public and each setter only assigns it, so the object is
 * filled field by field, with no constructor arguments.
 */
package org.geometerplus.android.fbreader.core;

/**
 * A stored underline ("cross") of the open book: its text range (start and end positions, with
 * their paragraph and word indexes) and its style.
 */
public class CrossData {
    /**
     * Nothing here checks that start comes before end, or that the positions agree with the
     * paragraph and word indexes; every field starts at 0.
     */
    public int start;
    public int end;
    public int style;
    public int startParagraphIndex;
    public int endParagraphIndex;
    public int startWordIndex;
    public int endWordIndex;

    public void setStart(int start) {
        this.start = start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setStartParagraphIndex(int startParagraphIndex) {
        this.startParagraphIndex = startParagraphIndex;
    }

    public void setEndParagraphIndex(int endParagraphIndex) {
        this.endParagraphIndex = endParagraphIndex;
    }

    public void setStartWordIndex(int startWordIndex) {
        this.startWordIndex = startWordIndex;
    }

    public void setEndWordIndex(int endWordIndex) {
        this.endWordIndex = endWordIndex;
    }
}
