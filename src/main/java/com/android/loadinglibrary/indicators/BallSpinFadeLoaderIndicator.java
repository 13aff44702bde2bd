/*
 * Draws eight dots on a circle, with a brightness that sweeps round once per second, timed from
 * SystemClock.uptimeMillis. Each draw ends with invalidateSelf, so the host redraws the drawable
 * again for as long as it has a callback.
 */
package com.android.loadinglibrary.indicators;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * 八个小球围成一圈、依次淡入淡出的加载动画
 */
public class BallSpinFadeLoaderIndicator extends Drawable {

    private static final int BALL_COUNT = 8;
    private static final long CYCLE_MILLIS = 1000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BallSpinFadeLoaderIndicator() {
        mPaint.setColor(0xFFFFFFFF);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        // Each dot's radius is a fifth of the circle's, and the dot centres sit at the circle's
        // radius minus that, so the dots stay inside the bounds.
        float ball = radius / 5f;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        float phase = (SystemClock.uptimeMillis() % CYCLE_MILLIS) / (float) CYCLE_MILLIS;
        int baseAlpha = mPaint.getAlpha();
        for (int i = 0; i < BALL_COUNT; i++) {
            double angle = 2 * Math.PI * i / BALL_COUNT;
            // Fade is how far dot i trails the current position, from 0 to 7/8. At phase 0.25,
            // phase*8 is 2, so dot 2 has fade 0 and full alpha, while dot 3 has 7/8 and gets
            // 0.3875 of the base alpha.
            float fade = ((phase * BALL_COUNT - i) % BALL_COUNT + BALL_COUNT) % BALL_COUNT / BALL_COUNT;
            mPaint.setAlpha((int) (baseAlpha * (0.3f + 0.7f * (1 - fade))));
            canvas.drawCircle(cx + (float) ((radius - ball) * Math.cos(angle)),
                    cy + (float) ((radius - ball) * Math.sin(angle)), ball, mPaint);
        }
        // The base alpha is restored so the fading never compounds across frames.
        mPaint.setAlpha(baseAlpha);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
