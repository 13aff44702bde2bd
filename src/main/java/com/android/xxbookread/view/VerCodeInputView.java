/*
 * Shows a six-digit code as a row of six bordered boxes, while an invisible EditText stacked over
 * them takes the typing. After every text change, onCodeChanged copies one character into each box
 * and tells the listener when the code becomes full or stops being full. The complete flag
 * remembers whether the last text was full, so invalidContent fires once on leaving six digits
 * rather than on every later deletion.
 */
package com.android.xxbookread.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框：一排方格，每格显示一位数字。输入满 6 位时通知 inputComplete，从满位删减时通知
 * invalidContent。
 */
public class VerCodeInputView extends FrameLayout {
    private static final int CODE_LENGTH = 6;

    private final EditText editText;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private InputCompleteListener inputCompleteListener;
    private boolean complete;

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }

    public VerCodeInputView(Context context) {
        this(context, null);
    }

    public VerCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(0xff333333);
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) density, 0xffcccccc);
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            // Width 0 with weight 1 gives the six boxes equal shares of the row. Each box is 44 dp
            // high with 4 dp margins on both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The digits are typed into a transparent EditText laid over the boxes.
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the text at CODE_LENGTH, so onCodeChanged never sees more than six characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setBackground(null);
        // Transparent text and a hidden cursor leave only the boxes visible. The EditText is added
        // after the row, so it sits on top and takes the taps.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    private void onCodeChanged(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // For the code "12", boxes 0 and 1 show 1 and 2 and boxes 2 to 5 are emptied, so
            // deletions clear boxes as well.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (inputCompleteListener == null) {
            // The flag is kept current even without a listener, so a listener set later still gets
            // invalidContent when a full code is shortened.
            complete = code.length() == CODE_LENGTH;
            return;
        }
        // Trace: typing 123456 sets complete and calls inputComplete. Deleting to 12345 clears the
        // flag and calls invalidContent once. Deleting further to 1234 calls nothing.
        if (code.length() == CODE_LENGTH) {
            complete = true;
            inputCompleteListener.inputComplete();
        } else if (complete) {
            complete = false;
            inputCompleteListener.invalidContent();
        }
    }
}
