// Stands in for Android-PickerView 4.x's BasePickerView (com.contrarywind:Android-PickerView),
// not served by any registry: a dialog at the bottom of the screen holding the picker.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    private Dialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    /** The picker's content, made when the dialog is first shown. */
    protected abstract View createContent();

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(createContent());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** The default title bar: 取消 closes, 确定 runs onSubmit and closes. */
    protected View createButtonBar(final Runnable onSubmit) {
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(40, 30, 40, 30);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setPadding(40, 30, 40, 30);
        submit.setGravity(Gravity.END);
        submit.setOnClickListener(v -> {
            onSubmit.run();
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return bar;
    }
}
