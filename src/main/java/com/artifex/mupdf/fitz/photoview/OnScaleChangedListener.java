/*
 * Two zoom callbacks: one for each pinch step, with the already clamped factor, and one when a
 * pinch or double tap finishes, with copies of both matrices.
 */
package com.artifex.mupdf.fitz.photoview;

import android.graphics.Matrix;

/**
 * Pinch zoom on a page view: each step (factor around a focus point), and the end of the gesture
 * with the view's base (fit) matrix and its zoom (supplementary) matrix.
 */
public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);

    void onScaleEnd(Matrix baseMatrix, Matrix suppMatrix);
}
