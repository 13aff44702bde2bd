/*
 * Single callback through which the page view hands out a dotted mark as soon as it is made from a
 * selection.
 */
package com.artifex.mupdf.fitz.photoview;

import com.artifex.mupdf.fitz.bean.PdfLineDataBean;

/**
 * Told when a dotted line has been drawn under selected text: the page index, the line, and the
 * selected text.
 */
public interface OnDrawDottedLineListener {
    void onDrawLineCompeteListener(int index, PdfLineDataBean line, String source);
}
