/*
 * Single no-argument hook that a page view fires when a tap ends selection mode.
 */
package com.artifex.mupdf.fitz.photoview;

/**
 * Told when the page view drops its text selection and the popup over it should close.
 */
public interface OnPopWindowDismissListener {
    void onDismiss();
}
