/*
 * An EditText whose input filters are always replaced by a fixed pair built in setFilters: a
 * custom InputFilter and a length cap taken from num. num comes from the XML attribute
 * maxInputNum, or from the onMaxLength binding through setMaxLength. Each route calls setFilters
 * again so that the new cap takes effect.
 */
package com.android.xxbookread.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import com.android.xxbookread.R;

import java.util.regex.Pattern;

public class ForbidEmojiEditTextView extends AppCompatEditText {

    /**
     * Maximum character count. Values of zero or below, including the XML default of -1, mean no
     * limit.
     */
    private int num;

    public ForbidEmojiEditTextView(Context context) {
        super(context);
    }

    public ForbidEmojiEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ForbidEmojiEditTextView);
        num = typedArray.getInt(R.styleable.ForbidEmojiEditTextView_maxInputNum, -1);
        // Rebuilds the filter pair now that num has been read from XML.
        setFilters(new InputFilter[]{});
    }

    @BindingAdapter("onMaxLength")
    public static void onMaxLength(ForbidEmojiEditTextView v, int length) {
        v.setMaxLength(length);
    }

    public void setMaxLength(int num) {
        // num is assigned before setFilters because the override reads it to size the length cap.
        this.num = num;
        setFilters(new InputFilter[]{});
    }


    /**
     * The filters argument is ignored, so any caller, including the framework, gets only these two
     * filters.
     */
    public void setFilters(InputFilter[] filters) {
        InputFilter[] filter = new InputFilter[2];
        filter[0] = new InputFilter() {
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]|[\ud83e\udd00-\ud83e\uddff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning null from an InputFilter keeps the typed text unchanged.
                return null;
            }
        };

        // For example, num 50 caps input at 50 characters, while num -1 or 0 uses
        // Integer.MAX_VALUE, which does not limit input in practice.
        filter[1] = new InputFilter.LengthFilter(num > 0 ? num : Integer.MAX_VALUE);
        super.setFilters(filter);
    }
}
