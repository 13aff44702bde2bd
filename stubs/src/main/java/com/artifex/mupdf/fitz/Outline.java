// Stand-in for MuPDF's com.artifex.mupdf.fitz.Outline (MuPDF's Java binding is not served): one
// entry of a document's table of contents, its link and its sub-entries.
package com.artifex.mupdf.fitz;

public class Outline {
    public String title;
    public String uri;
    public Outline[] down;
}
