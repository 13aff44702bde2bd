// Stand-in for MuPDF's com.artifex.mupdf.fitz.Rect (MuPDF's Java binding is not served): a box on a
// page, from (x0, y0) to (x1, y1), in points.
package com.artifex.mupdf.fitz;

public class Rect {
    public float x0;
    public float y0;
    public float x1;
    public float y1;

    /** Grows this box to hold r as well; an empty box becomes r. */
    public Rect union(Rect r) {
        if (r.x0 >= r.x1 || r.y0 >= r.y1) {
            return this;
        }
        if (x0 >= x1 || y0 >= y1) {
            x0 = r.x0;
            y0 = r.y0;
            x1 = r.x1;
            y1 = r.y1;
        } else {
            x0 = Math.min(x0, r.x0);
            y0 = Math.min(y0, r.y0);
            x1 = Math.max(x1, r.x1);
            y1 = Math.max(y1, r.y1);
        }
        return this;
    }
}
