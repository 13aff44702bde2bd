/*
 * Shows messages in centred toasts built from custom layouts. Every builder first cancels and
 * replaces one shared Toast, so a new message hides the previous one, while showToastWithImg
 * reuses that toast and only swaps its view. Most show methods ignore empty text, and below API 19
 * they fall back to a plain platform toast.
 */
package com.android.xxbookread.widget.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.xxbookread.R;

/***
 * Toast helpers.
 */
public class ToastUtils {

    /**
     * Holds the toast this class last built. It stays set after showing so the next call can
     * cancel it.
     */
    private static Toast toast;

    private static Toast initToast(CharSequence text, int duration) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        // Built on the application context, so callers need no Activity. The content row gets a
        // fixed width from dp_328, and its height wraps the text.
        toast = new Toast(UIUtils.getContext());
        View layout = LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.view_custom_toast, null);
        TextView tv_text = (TextView) layout.findViewById(R.id.tv_text);

        ((LinearLayout) layout.findViewById(R.id.ll_content)).setLayoutParams(new LinearLayout.LayoutParams((int) DisplayUtils.getDimension(R.dimen.dp_328), LinearLayout.LayoutParams.WRAP_CONTENT));
        tv_text.setText(TextUtils.isEmpty(text) ? "" : text);
        toast.setDuration(duration);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    /**
     * Unlike the overload above, this uses the caller's context and leaves the content row at its
     * layout width.
     */
    private static Toast initToast(Context mContext, CharSequence text, int duration) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = new Toast(mContext);
        // This overload sets text on the text child of the inflated layout.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.view_custom_toast, null);
        ((TextView) layout.findViewById(R.id.tv_text)).setText(TextUtils.isEmpty(text) ? "" : text);
        toast.setDuration(duration);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    /**
     * Sets no duration and does not show the toast; the caller supplies the whole view and must
     * call show on the returned toast.
     */
    public static Toast initToastView(Context mContext, View view) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = new Toast(mContext);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    /***
     * Shows a short toast.
     */
    public static void showShort(CharSequence text) {
        // Returning before building means an empty message leaves any toast already showing
        // untouched.
        if (TextUtils.isEmpty(text)) return;
        initToast(text, Toast.LENGTH_SHORT).show();
    }

    /***
     * Shows a short toast.
     */
    public static void showShort(Context context, CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        initToast(context, text, Toast.LENGTH_SHORT).show();
    }

    /***
     * Shows a short toast.
     */
    public static void showShort(int id) {
        // No empty check here: the resource text goes straight in, and initToast turns empty text
        // into an empty label.
        initToast(UIUtils.getContext().getResources().getText(id), Toast.LENGTH_SHORT).show();
    }

    /***
     * Shows a long toast; below API 19 a plain short toast.
     */
    public static void showLong(CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        // KITKAT is API 19. Older devices get the stock toast at short length, which is not stored
        // in the shared field, so later calls never cancel it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initToast(text, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(UIUtils.getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    /***
     * Shows a long toast; below API 19 a plain short toast.
     */
    public static void showLong(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initToast(UIUtils.getContext().getResources().getText(id), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(UIUtils.getContext(), id, Toast.LENGTH_SHORT).show();
        }
    }

    /***
     * Shows a toast for the given duration.
     */
    public static void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initToast(text, duration).show();
        } else {
            Toast.makeText(UIUtils.getContext(), text, duration).show();
        }
    }

    /***
     * Shows a toast for the given duration.
     */
    public static void show(Context context, int id, int duration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The given context only reads the string; the toast itself is built on the
            // application context.
            initToast(context.getResources().getText(id), duration).show();
        } else {
            Toast.makeText(context, id, duration).show();
        }
    }


    /**
     * Shows a toast with text and an optional image.
     */
    public static Toast showToastWithImg(String strId, int w) {

        // The shared toast is kept, not cancelled, so its duration is whatever an earlier builder
        // set, or the platform default when it is created here.
        if (toast == null) {
            toast = new Toast(UIUtils.getContext());
        }
        View layout = LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.view_custom_toast_image, null);
        TextView text = (TextView) layout.findViewById(R.id.toast_custom_tv);
        text.setText(TextUtils.isEmpty(strId) ? "" : strId);
        ImageView img = (ImageView) layout.findViewById(R.id.toast_custom_iv);
        // w is a drawable resource id; zero or less leaves the image as the layout defines it.
        if(w>0) {
            img.setImageResource(w);
        }
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;

    }

    /**
     * Shows a toast with text and no image.
     */
    public static Toast showToastWithImg(String strId) {
            return showToastWithImg(strId,0);
    }


    public static void showDebugToast(String msg) {
        // Shown only when CommonUtils reports a debug build; otherwise the message is dropped.
        if (CommonUtils.isAppDebug()) {
            showShort(msg);
        }
    }
}
