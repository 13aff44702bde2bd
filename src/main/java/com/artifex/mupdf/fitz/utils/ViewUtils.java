/*
 * Adds a three-argument showView that passes null as the base method's fourth argument.
 */
package com.artifex.mupdf.fitz.utils;

import android.view.View;

/**
 * The reader's menu slide helpers, for the PDF screens, which have no progress bubble to correct.
 */
public class ViewUtils extends com.galronor.readbox.util.ViewUtils {

    public static void showView(View topView, View bottomView, boolean visiable) {
        showView(topView, bottomView, visiable, null);
    }
}
