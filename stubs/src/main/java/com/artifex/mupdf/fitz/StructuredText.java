// Stand-in for MuPDF's com.artifex.mupdf.fitz.StructuredText (MuPDF's Java binding is not served):
// a page's text as blocks of lines. Android's PdfRenderer reads no text, so a page's text made
// here holds no blocks and copies nothing.
package com.artifex.mupdf.fitz;

public class StructuredText {
    private final TextBlock[] blocks;

    StructuredText(TextBlock[] blocks) {
        this.blocks = blocks;
    }

    public TextBlock[] getBlocks() {
        return blocks;
    }

    /** The text between two points of the page, in reading order. */
    public String copy(Point a, Point b) {
        return "";
    }

    public static class TextBlock {
        public TextLine[] lines;
    }

    public static class TextLine {
        public Rect bbox;
    }
}
