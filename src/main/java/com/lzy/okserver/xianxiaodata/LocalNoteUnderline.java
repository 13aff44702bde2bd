package com.lzy.okserver.xianxiaodata;

/**
 * A note or underline as the EPUB reader draws it: the server record plus its resolved start and
 * end positions in the book text and its line style.
 */
public class LocalNoteUnderline extends XXNoteUnderline {
    public int startPosition;
    public int endPosition;
    public int style;

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public int getEndPosition() {
        return endPosition;
    }

    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    public int getStyle() {
        return style;
    }
}
