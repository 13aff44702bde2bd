/*
 * Adds nothing to PhotoView: both constructors pass straight through, so gestures, zoom and marks
 * behave identically.
 */
package com.artifex.mupdf.fitz.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The page view of the XX PDF reader; it behaves as PhotoView.
 */
public class XXPhotoView extends PhotoView {
    public XXPhotoView(Context context) {
        super(context);
    }

    public XXPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
