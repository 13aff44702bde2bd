// Stand-in for MuPDF's com.artifex.mupdf.fitz.Point (MuPDF's Java binding is not served): a point
// on a page, in points.
package com.artifex.mupdf.fitz;

public class Point {
    public float x;
    public float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
