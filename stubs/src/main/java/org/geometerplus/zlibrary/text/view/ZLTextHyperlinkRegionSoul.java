package org.geometerplus.zlibrary.text.view;

/**
 * Stand-in for ZLibrary's hyperlink region soul.
 */
public class ZLTextHyperlinkRegionSoul extends ZLTextRegion.Soul {
    public final ZLTextHyperlink Hyperlink;

    public ZLTextHyperlinkRegionSoul(int paragraphIndex, int start, ZLTextHyperlink hyperlink) {
        super(paragraphIndex, start);
        Hyperlink = hyperlink;
    }
}
