/*
 * Single callback that hands one page's extracted text back to the caller that requested it.
 */
package com.artifex.mupdf.fitz.eventListener;

/**
 * Receives the text extracted from a page; text is null when the page could not be read.
 */
public interface OnGetPageTextListener {
    void onText(String text);
}
