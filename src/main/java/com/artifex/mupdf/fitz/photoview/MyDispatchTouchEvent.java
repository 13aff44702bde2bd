/*
 * Single no-argument hook, fired once per dispatched touch event, ahead of any gesture handling.
 */
package com.artifex.mupdf.fitz.photoview;

/**
 * Told before the page view handles each touch.
 */
public interface MyDispatchTouchEvent {
    void onDispatchEvent();
}
