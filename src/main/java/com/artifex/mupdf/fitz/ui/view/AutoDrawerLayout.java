/*
 * Adds nothing to the reader's drawer layout; both constructors pass straight through, so the view
 * can be inflated from XML or created in code.
 */
package com.artifex.mupdf.fitz.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The reader's drawer (locked closed, passing touches only to bound views), under the name the PDF
 * screens use.
 */
public class AutoDrawerLayout extends org.geometerplus.android.fbreader.widget.AutoDrawerLayout {
    public AutoDrawerLayout(Context context) {
        super(context);
    }

    public AutoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
