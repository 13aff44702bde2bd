/*
 * Builds a horizontal strip of five text buttons in code and forwards each click to one
 * MyOnClickListening callback. setLineTag decides which buttons show, and setNeedDrawLine can also
 * hide the underline button. For delete, the caller first passes the page's mark list and the
 * mark's index through setLineDraw, and the click then edits that same list object.
 * showAtLocations measures the strip and clamps its position to the root view before showing it.
 */
package com.artifex.mupdf.fitz.photoview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.artifex.mupdf.fitz.bean.PdfLineDataBean;

import java.util.List;

/**
 * The popup over selected text on a PDF page. Line tag 0 offers copy, underline (when drawing
 * lines is allowed), dotted line and search; line tag 1 is shown over a marked line and offers to
 * delete it, which removes the line from the page's list before telling the listener.
 */
public class PdfPopwindow extends PopupWindow {

    /**
     * Callbacks for the buttons; a click does nothing beyond its own work while no listener is
     * set.
     */
    public interface MyOnClickListening {
        void onTextCopyClick(View v, String s);

        void onDrawLine(View v);

        void deleteLine(View v);

        void onDrawDottedLine(View v);

        void onTextBrowserSearch(View v);
    }

    private final TextView copy;
    private final TextView drawLine;
    private final TextView dottedLine;
    private final TextView search;
    private final TextView delete;
    private MyOnClickListening myOnClickListening;
    /**
     * Read by setLineTag, so the choice survives switching between tags.
     */
    private boolean needDrawLine = true;
    /**
     * Stored only for the caller; nothing in this class reads it.
     */
    private int mPosition;
    private List<PdfLineDataBean> lines;
    /**
     * Set through setLineDraw; while it is -1, a delete click removes nothing and only notifies
     * the listener.
     */
    private int lineIndex = -1;

    public PdfPopwindow(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setBackgroundColor(0xE0333333);
        copy = addItem(content, "复制");
        drawLine = addItem(content, "划线");
        dottedLine = addItem(content, "虚线");
        search = addItem(content, "搜索");
        delete = addItem(content, "删除");
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnClickListening != null) myOnClickListening.onTextCopyClick(v, "");
            }
        });
        drawLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnClickListening != null) myOnClickListening.onDrawLine(v);
            }
        });
        dottedLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnClickListening != null) myOnClickListening.onDrawDottedLine(v);
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnClickListening != null) myOnClickListening.onTextBrowserSearch(v);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounds check keeps a stale or missing index from throwing; the list is the
                // caller's own object, so the mark disappears from the caller's list too.
                if (lines != null && lineIndex >= 0 && lineIndex < lines.size()) {
                    lines.remove(lineIndex);
                }
                // Cleared so that a second delete click without a new setLineDraw removes nothing.
                lineIndex = -1;
                // The listener runs after the removal, so it already sees the shortened list.
                if (myOnClickListening != null) myOnClickListening.deleteLine(v);
            }
        });
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with setOutsideTouchable, a background drawable lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        // Starts in text mode, so delete stays hidden until setLineTag(1) is called.
        setLineTag(0);
    }

    /**
     * Shared button factory that appends items left to right in call order; padding is 10 dp
     * converted to pixels, for example 30 px at density 3.0.
     */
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

    public void setMyOnClickListening(MyOnClickListening myOnClickListening) {
        this.myOnClickListening = myOnClickListening;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        // Underline stays hidden while delete is showing, that is in line mode, even when drawing
        // is allowed.
        drawLine.setVisibility(needDrawLine && delete.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * 0: actions on selected text; 1: actions on a marked line.
     */
    public void setLineTag(int lineTag) {
        boolean onLine = lineTag == 1;
        copy.setVisibility(onLine ? View.GONE : View.VISIBLE);
        dottedLine.setVisibility(onLine ? View.GONE : View.VISIBLE);
        search.setVisibility(onLine ? View.GONE : View.VISIBLE);
        delete.setVisibility(onLine ? View.VISIBLE : View.GONE);
        // Underline needs both text mode and needDrawLine; for example, tag 0 with needDrawLine
        // false shows only copy, dotted line and search.
        drawLine.setVisibility(!onLine && needDrawLine ? View.VISIBLE : View.GONE);
    }

    /**
     * The page's marked lines and the one the popup acts on.
     */
    public void setLineDraw(List<PdfLineDataBean> lines, int index) {
        this.lines = lines;
        this.lineIndex = index;
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * Shows at (x, y) like showAtLocation, moved so that it stays inside the parent's window.
     */
    public void showAtLocations(View parent, int gravity, int x, int y) {
        // Measured without limits first, because the popup's size is unknown until it is shown and
        // the clamp below needs it.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        View root = parent.getRootView();
        // maxX is the furthest left edge that keeps the whole popup inside the root. With a root
        // 1080 wide and a popup 400 wide, maxX is 680, so x 900 becomes 680 and x -20 becomes 0. A
        // popup wider than the root gets maxX 0 and is placed at 0.
        int maxX = Math.max(0, root.getWidth() - getContentView().getMeasuredWidth());
        int maxY = Math.max(0, root.getHeight() - getContentView().getMeasuredHeight());
        showAtLocation(parent, gravity, Math.max(0, Math.min(x, maxX)), Math.max(0, Math.min(y, maxY)));
    }
}
