package com.artifex.mupdf.fitz;

/**
 * Shared rendering settings of the PDF reader.
 */
public class Configuration {

    /**
     * Bitmap pixels per PDF point. Pages render at pageSize * PDF_INIT_SCALE, and line and text
     * boxes (in points) are mapped onto the bitmap with it. MuPDFRecycleAdapter resets it per book.
     */
    public static float PDF_INIT_SCALE = 2;
}
