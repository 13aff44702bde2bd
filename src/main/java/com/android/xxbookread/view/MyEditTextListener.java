/*
 * Restyles an input row as its text changes. A non-empty field gets white text, a delete icon and
 * one orange background shape. An empty field goes back to orange text, an add icon and a second
 * shape. The static helper only attaches a TextWatcher and stores nothing, so each call adds one
 * more watcher to the same EditText.
 */
package com.android.xxbookread.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.xxbookread.R;

public class MyEditTextListener {

    public static void mEditTextAddListener(Context context, EditText editText, ImageView iv, LinearLayout ll) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, so removing the last character (length 0) switches
                // the row straight back to its add-style look.
                if (s.length() != 0) {
                    editText.setTextColor(context.getResources().getColor(R.color.white));
                    iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete_book_tags));
                    ll.setBackgroundResource(R.drawable.shape_orange_fd_20dp);
                } else {
                    editText.setTextColor(context.getResources().getColor(R.color.color_fd882b));
                    iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_book_tags));
                    ll.setBackgroundResource(R.drawable.shape_18dp_orange_fd88);
                }
            }
        });
    }
}
