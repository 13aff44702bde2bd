/*
 * Gives the PDF screens the reader's popup window unchanged; width and height go straight to the
 * base constructor.
 */
package com.artifex.mupdf.fitz.popwindow;

/**
 * The reader's popup that knows whether it was just dismissed (isHide), under the name the PDF
 * screens use.
 */
public class SpecialPopupWindow extends org.geometerplus.android.fbreader.core.SpecialPopupWindow {
    public SpecialPopupWindow(int width, int height) {
        super(width, height);
    }
}
