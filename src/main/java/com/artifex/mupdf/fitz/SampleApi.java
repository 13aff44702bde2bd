/*
 * Two entry points that take a sample string: one opens a book and one authorizes again.
 */
package com.artifex.mupdf.fitz;

/**
 * Opening a PDF from a sample (the authorize request as JSON), and authorizing again from one.
 */
public interface SampleApi {
    void openBook(String sample);

    void updateAuthorize(String sample);
}
