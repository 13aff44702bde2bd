package org.geometerplus.zlibrary.text.view;

/**
 * Stand-in for ZLibrary's element area: where one character of the current page is drawn.
 */
public class ZLTextElementArea {
    public final int XStart;
    public final int XEnd;
    public final int YStart;
    public final int YEnd;
    public final int ParagraphIndex;
    public final int ElementIndex;

    public ZLTextElementArea(int paragraphIndex, int elementIndex, int xStart, int xEnd, int yStart, int yEnd) {
        ParagraphIndex = paragraphIndex;
        ElementIndex = elementIndex;
        XStart = xStart;
        XEnd = xEnd;
        YStart = yStart;
        YEnd = yEnd;
    }
}
