/*
 * A text view that turns off the font's extra top and bottom padding; both constructors go through
 * the two-argument one.
 */
package com.android.xxbookread.widget.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewNotPaddingView extends AppCompatTextView {

    public TextViewNotPaddingView(Context context) {
        this(context, null);
    }

    public TextViewNotPaddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }
}
