/*
 * Glide transformation that copies the bitmap and strokes a circle centered in it, sized to touch
 * the shorter edge. outWidth and outHeight are not used.
 */
package com.android.xxbookread.widget.giide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 在圆形图片外圈画一道边框
 */
public class GlideBorderTransform extends BitmapTransformation {

    private static final String ID = "com.android.xxbookread.widget.giide.GlideBorderTransform";

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBorderWidth;

    public GlideBorderTransform(float borderWidth, int borderColor) {
        mBorderWidth = borderWidth;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(borderWidth);
        mBorderPaint.setColor(borderColor);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A mutable ARGB_8888 copy is needed because a Canvas can draw only into a mutable bitmap.
        Bitmap result = toTransform.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // Subtracting half the stroke keeps the ring inside the bitmap. On a 100x80 bitmap with
        // width 4, the radius is 38, so the stroke spans 36 to 40 from the center.
        float radius = Math.min(result.getWidth(), result.getHeight()) / 2f - mBorderWidth / 2f;
        canvas.drawCircle(result.getWidth() / 2f, result.getHeight() / 2f, radius, mBorderPaint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Both the width and the color go into the key, so rings that differ in either are cached
        // apart.
        messageDigest.update((ID + mBorderWidth + mBorderPaint.getColor()).getBytes(CHARSET));
    }
}
