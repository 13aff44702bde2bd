/*
 * Glide transformation that circle-crops to the requested size through
 * TransformationUtils.circleCrop.
 */
package com.android.xxbookread.widget.giide;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 圆形裁剪(头像)
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.android.xxbookread.widget.giide.GlideRoundTransform";

    public GlideRoundTransform(Context context) {
        super();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }

    /**
     * All instances count as equal, and their hash comes from ID. This matches the fixed disk
     * cache key, so Glide's memory cache treats every instance as the same transformation.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
