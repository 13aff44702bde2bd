package org.geometerplus.zlibrary.ui.android.view.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import org.geometerplus.zlibrary.core.view.ZLViewEnums;

/**
 * Stand-in for ZLibrary's simple page-turn animation base: the state of a drag (start, end,
 * direction, speed) and helpers that draw the old and new page bitmaps and a shadow.
 */
public abstract class SimpleAnimationProvider {
    private final BitmapManager myBitmapManager;
    protected int myStartX;
    protected int myStartY;
    protected int myEndX;
    protected int myEndY;
    protected ZLViewEnums.Direction myDirection;
    protected float mySpeed;
    protected float mySpeedFactor = 1.5f;
    protected int speedBase = 15;
    protected boolean isTop;
    protected boolean isDown;
    protected int myWidth;
    protected int myHeight;
    protected Integer myColorLevel;

    protected SimpleAnimationProvider(BitmapManager bitmapManager) {
        myBitmapManager = bitmapManager;
    }

    public void setup(ZLViewEnums.Direction direction, int width, int height, Integer colorLevel) {
        myDirection = direction;
        myWidth = width;
        myHeight = height;
        myColorLevel = colorLevel;
    }

    public final void draw(Canvas canvas) {
        setFilter();
        drawInternal(canvas);
    }

    public final void drawFooterBitmap(Canvas canvas, Bitmap footerBitmap, int y) {
        setFilter();
        drawFooterBitmapInternal(canvas, footerBitmap, y);
    }

    protected abstract void drawInternal(Canvas canvas);

    protected abstract void drawFooterBitmapInternal(Canvas canvas, Bitmap footerBitmap, int y);

    protected abstract void setFilter();

    public void changeSpeed() {
    }

    protected void drawBitmapFrom(Canvas canvas, int x, int y, Paint paint) {
        final Bitmap bitmap = myBitmapManager.getBitmap(ZLViewEnums.PageIndex.current);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, x, y, paint);
        }
    }

    protected void drawBitmapTo(Canvas canvas, int x, int y, Paint paint) {
        final Bitmap bitmap = myBitmapManager.getBitmap(myEndX - myStartX < 0 || myEndY - myStartY < 0
                ? ZLViewEnums.PageIndex.next : ZLViewEnums.PageIndex.previous);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, x, y, paint);
        }
    }

    protected void drawShader(Canvas canvas, int left, int top, int right, int bottom, Paint paint) {
        final Paint shadow = new Paint(paint);
        shadow.setShader(new LinearGradient(left, top, right, top, 0x66000000, 0x00000000, Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, right, bottom, shadow);
    }
}
