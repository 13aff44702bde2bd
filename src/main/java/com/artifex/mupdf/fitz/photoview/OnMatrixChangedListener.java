/*
 * Single callback fired after every matrix update, once the page has been pulled back into bounds.
 */
package com.artifex.mupdf.fitz.photoview;

import android.graphics.RectF;

/**
 * Told when the page moves or zooms, with the page's new bounds in view pixels.
 */
public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
