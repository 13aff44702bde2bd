/*
 * Host-side hooks: the reader reports screen taps and asks how much it may show and what the page
 * total is.
 */
package com.artifex.mupdf.fitz;

/**
 * Events the PDF reading screen reports to its host: a tap on the page and how much of the book
 * the licence lets the reader see.
 */
public interface CustomEventListener {
    void screenClickEvent();

    double getAllowReadPercentage();

    long getRealTotalPage();
}
