/*
 * Unlike FBReader's Android context, which adds one to x1 and y1, fillRectangle here treats the
 * far edges as exclusive.
 */
package org.geometerplus.zlibrary.core.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.geometerplus.zlibrary.core.util.ZLColor;

/**
 * Stand-in for ZLibrary's paint context, drawn straight onto an Android Canvas.
 */
public class ZLPaintContext {
    private final Canvas myCanvas;
    private final Paint myFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ZLPaintContext(Canvas canvas) {
        myCanvas = canvas;
    }

    public void setFillColor(ZLColor color) {
        myFillPaint.setColor(0xFF000000 | color.intValue());
    }

    public void fillRectangle(int x0, int y0, int x1, int y1) {
        myCanvas.drawRect(new RectF(Math.min(x0, x1), Math.min(y0, y1), Math.max(x0, x1), Math.max(y0, y1)), myFillPaint);
    }

    public void fillCircle(int x, int y, int radius) {
        myCanvas.drawCircle(x, y, radius, myFillPaint);
    }
}
