/*
 * Rounds the corners of a Glide-decoded bitmap by drawing it, through a clamped BitmapShader, into
 * a same-size ARGB_8888 rounded rectangle, so the area outside the corner arcs is left unpainted.
 * The radius comes from a dimension resource, dp_5 by default or one passed to the constructor,
 * and is added to the disk-cache key so results with different radii are cached separately.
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

import com.android.xxbookread.R;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CornersTransform extends BitmapTransformation {

    /**
     * The field initializer runs before either constructor body, so the two-argument constructor
     * overwrites this default.
     */
    private float radius = DisplayUtils.getDimension(R.dimen.dp_5);

    public CornersTransform(Context context) {
        super();
    }

    public CornersTransform(Context context, int id_radius) {
        super();
        this.radius = DisplayUtils.getDimension(id_radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap b = toTransform;
        return cornersCrop(pool, b);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is the class name followed by the radius, so two instances with equal
        // radius share cached output.
        messageDigest.update((getClass().getName() + radius).getBytes(Key.CHARSET));
    }

    private Bitmap cornersCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // pool.get(source.getWidth(), source.getHeight(), config); 有可能会返回null
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), config);
        if (bitmap == null) {
            bitmap =
                    Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                            Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;
    }

}
