/*
 * Callbacks a PDF reading fragment raises as its page changes, turns and finishes redrawing.
 */
package com.artifex.mupdf.fitz.ui;

/**
 * Page events of a PDF reading fragment: a page change (1-based page), a finished page turn and a
 * finished page refresh.
 */
public interface PDFPageListener {
    void pageChangClick(int page);

    void pageTurningCallBack();

    void PdfRefreshPageSucceed();
}
