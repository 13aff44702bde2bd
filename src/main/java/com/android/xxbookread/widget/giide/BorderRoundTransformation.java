/*
 * Glide transformation that center-crops to the target size and draws the image as a rounded
 * rectangle inset by mMargin. When the border width is positive, it also strokes a border inside
 * that rectangle. All four corners use mRadius, and the cache key joins every constructor value,
 * including mCornerType.
 */
package com.android.xxbookread.widget.giide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 居中裁剪后画成圆角矩形，并在内侧描边
 */
public class BorderRoundTransformation extends BitmapTransformation {

    private static final String ID = "com.android.xxbookread.widget.giide.BorderRoundTransformation";

    private final float mRadius;
    private final float mMargin;
    private final float mBorderWidth;
    private final int mBorderColor;
    private final int mCornerType;

    /**
     * @param radius      圆角半径(px)
     * @param margin      图片四周留白(px)
     * @param borderWidth 边框宽(px)
     * @param borderColor 边框颜色
     * @param cornerType  圆角位置的标识，参与缓存键
     */
    public BorderRoundTransformation(Context context, float radius, float margin, float borderWidth, int borderColor, int cornerType) {
        mRadius = radius;
        mMargin = margin;
        mBorderWidth = borderWidth;
        mBorderColor = borderColor;
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // The area outside the rounded rectangle is never drawn, and setHasAlpha keeps that area
        // able to show as transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        RectF rect = new RectF(mMargin, mMargin, source.getWidth() - mMargin, source.getHeight() - mMargin);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader samples the source at its own coordinates, so the margin trims the
        // picture's edges rather than shrinking the picture.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        if (mBorderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(mBorderWidth);
            border.setColor(mBorderColor);
            // Insetting by half the stroke keeps the whole border inside the image rect. With
            // margin 2 and border 4 on a 100x100 crop, the stroke rect is 4..96 and the border
            // covers 2..6 at each edge.
            rect.inset(mBorderWidth / 2f, mBorderWidth / 2f);
            canvas.drawRoundRect(rect, mRadius, mRadius, border);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Concatenates all fields, so two instances that differ in any value get separate disk
        // cache entries.
        messageDigest.update((ID + mRadius + mMargin + mBorderWidth + mBorderColor + mCornerType).getBytes(CHARSET));
    }
}
