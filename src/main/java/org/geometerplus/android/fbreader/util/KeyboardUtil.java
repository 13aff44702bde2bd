/*
 * Static helpers that show or hide the soft keyboard through the InputMethodManager looked up from
 * the given Context on each call. Hiding uses a view's window token, so any view attached to the
 * same window can be passed in. The variants differ mainly in whether they check for null, whether
 * they check focus, and whether they clear focus before hiding.
 */
package org.geometerplus.android.fbreader.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class KeyboardUtil {
    /**
     * Neither argument is null-checked here, unlike the closeKeyboard helpers. A null field or
     * context throws NullPointerException.
     */
    public static void openKeyboard(EditText editText, Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Clears focus and hides the keyboard whether or not the field had focus. The focus-gated
     * variant is forceHide.
     */
    public static void closeKeyboard(EditText editText, Context context) {
        if (editText != null) {
            editText.clearFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Hides only when this view itself holds focus. If focus sits on another view, the call does
     * nothing.
     */
    public static void closeKeyboard(View view, Context context) {
        if (view != null && view.hasFocus()) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void forceHide(EditText editText, Context context) {
        if (editText != null && editText.hasFocus()) {
            // Because focus is cleared first, a second call finds hasFocus false and returns
            // without touching the keyboard.
            editText.clearFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // hideSoftInputFromWindow uses the field's window token and only hides. It runs
            // only if editText had focus.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * The button only supplies the window token. It is not null-checked, so a null button throws
     * NullPointerException, and the same holds for the TextView and LinearLayout overloads.
     */
    public static void btnCloseKeyboard(Button button, Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(button.getWindowToken(), 0);
    }

    public static void btnCloseKeyboard(TextView textView, Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
    }

    public static void btnCloseKeyboard(LinearLayout linearLayout, Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(linearLayout.getWindowToken(), 0);
    }

    /**
     * A null field is ignored; otherwise its text is replaced with an empty string.
     */
    public static void clearEditText(EditText editText) {
        if (editText != null)
            editText.setText("");
    }


}
