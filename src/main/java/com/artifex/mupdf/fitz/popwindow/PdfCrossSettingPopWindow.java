/*
 * Builds a three-button strip in code; each click first recolours the buttons so only the chosen
 * one stands out, then calls the matching DrawClickListening method. setInitSelect only recolours
 * the buttons and calls no listener. show places the strip at the anchor's window position,
 * shifted down by yOffset.
 */
package com.artifex.mupdf.fitz.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Picks the style of a new mark on a PDF page: underline, highlight (background) or wavy line.
 * The chosen style is shown selected; setInitSelect selects highlight, the style a new mark starts
 * with.
 */
public class PdfCrossSettingPopWindow extends PopupWindow {

    public interface DrawClickListening {
        void onLine();

        void onBackground();

        void onWavy();
    }

    private final TextView line;
    private final TextView background;
    private final TextView wavy;
    private DrawClickListening drawClickListening;

    public PdfCrossSettingPopWindow(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setBackgroundColor(0xE0333333);
        line = addItem(content, "下划线");
        background = addItem(content, "高亮");
        wavy = addItem(content, "波浪线");
        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(line);
                if (drawClickListening != null) drawClickListening.onLine();
            }
        });
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(background);
                if (drawClickListening != null) drawClickListening.onBackground();
            }
        });
        wavy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(wavy);
                if (drawClickListening != null) drawClickListening.onWavy();
            }
        });
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        // Together with the background drawable, lets a touch outside the popup dismiss it.
        setOutsideTouchable(true);
    }

    private static TextView addItem(LinearLayout parent, String text) {
        TextView item = new TextView(parent.getContext());
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setTextSize(14);
        int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        item.setGravity(Gravity.CENTER);
        parent.addView(item);
        return item;
    }

    /**
     * Exactly one button gets the accent colour and the other two go back to white, so clicking
     * the chosen button again changes nothing visible.
     */
    private void select(TextView selected) {
        for (TextView item : new TextView[]{line, background, wavy}) {
            item.setTextColor(item == selected ? 0xFF2572AC : Color.WHITE);
        }
    }

    public void setDrawClickListening(DrawClickListening drawClickListening) {
        this.drawClickListening = drawClickListening;
    }

    public void setInitSelect() {
        // Only the highlight colour is set; no listener method runs.
        select(background);
    }

    /**
     * Shows below the anchor (the button that asked for it) by yOffset, over the page view.
     */
    public void show(View pageView, View anchor, int yOffset) {
        int[] location = new int[2];
        // Window coordinates match what showAtLocation expects with START|TOP, so the strip's left
        // edge lines up with the anchor's. For example, an anchor at (40, 300) with yOffset 120
        // shows the strip at (40, 420).
        anchor.getLocationInWindow(location);
        showAtLocation(pageView, Gravity.START | Gravity.TOP, location[0], location[1] + yOffset);
    }
}
