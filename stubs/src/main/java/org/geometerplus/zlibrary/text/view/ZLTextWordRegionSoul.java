package org.geometerplus.zlibrary.text.view;

/**
 * Stand-in for ZLibrary's word region soul.
 */
public class ZLTextWordRegionSoul extends ZLTextRegion.Soul {
    public ZLTextWordRegionSoul(int paragraphIndex, int start) {
        super(paragraphIndex, start);
    }
}
