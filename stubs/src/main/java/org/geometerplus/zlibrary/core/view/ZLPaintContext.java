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
    private final Paint myTextPaint;

    public ZLPaintContext(Canvas canvas, Paint textPaint) {
        myCanvas = canvas;
        myTextPaint = textPaint;
    }

    public Canvas getCanvas() {
        return myCanvas;
    }

    public void setFillColor(ZLColor color) {
        setFillColor(color, 0xFF);
    }

    public void setFillColor(ZLColor color, int alpha) {
        myFillPaint.setColor((alpha << 24) | color.intValue());
    }

    public void fillRectangle(int x0, int y0, int x1, int y1) {
        myCanvas.drawRect(new RectF(Math.min(x0, x1), Math.min(y0, y1), Math.max(x0, x1), Math.max(y0, y1)), myFillPaint);
    }

    public void fillCircle(int x, int y, int radius) {
        myCanvas.drawCircle(x, y, radius, myFillPaint);
    }

    public void drawString(int x, int y, String text) {
        myCanvas.drawText(text, x, y, myTextPaint);
    }
}
