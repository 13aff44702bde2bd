/*
 * Keeps one boolean flag per first-use guide in preferences through SPUtils. Each getter reads
 * false until its setter has stored true, and nothing in this class clears a flag again.
 */
package com.galronor.readbox.util;

import android.content.Context;

/**
 * Remembers which first-use guides were shown (EPUB gestures, PDF gestures, PDF taps).
 */
public class GuideLocal {

    /**
     * These key strings are the stored names, so changing one makes existing installs treat that
     * guide as not yet shown.
     */
    private static final String KEY_EPUB_HANDLE = "guide_epub_handle";
    private static final String KEY_PDF_HANDLE = "guide_pdf_handle";
    private static final String KEY_PDF_CLICK = "guide_pdf_click";

    public static boolean getEpubHandle(Context context) {
        return SPUtils.getBoolean(context, KEY_EPUB_HANDLE, false);
    }

    public static void setEpubHandle(Context context) {
        SPUtils.putBoolean(context, KEY_EPUB_HANDLE, true);
    }

    public static boolean getPDFHandle(Context context) {
        return SPUtils.getBoolean(context, KEY_PDF_HANDLE, false);
    }

    public static void setPDFHandle(Context context) {
        SPUtils.putBoolean(context, KEY_PDF_HANDLE, true);
    }

    public static boolean getGuidePDFClick(Context context) {
        return SPUtils.getBoolean(context, KEY_PDF_CLICK, false);
    }

    public static void setGuidePDFClick(Context context) {
        SPUtils.putBoolean(context, KEY_PDF_CLICK, true);
    }
}
