/*
 * Draws the ImageView's picture cut to a circle, surrounded by a thin translucent ring and an
 * orange arc whose sweep follows a progress from 0 to 100. setProgress stores the clamped value
 * and invalidates, and onDraw recomputes all geometry from the current size on every frame.
 */
package com.android.xxbookread.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片，外圈显示播放进度（0-100）
 */
public class AroundCircleView extends ImageView {
    private static final int RING_COLOR = 0x33000000;
    private static final int PROGRESS_COLOR = 0xfffd882b;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private final Path clip = new Path();
    private int progress;

    public AroundCircleView(Context context) {
        this(context, null);
    }

    public AroundCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 3 dp in pixels, for example 6 px at density 2. onDraw uses this width both
        // to shrink the picture's clip and to inset the ring.
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /**
     * @param progress 0-100; values outside are clamped
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        clip.reset();
        clip.addCircle(cx, cy, radius - stroke, Path.Direction.CW);
        canvas.save();
        // The picture is clipped to a circle one stroke smaller than the radius, so it stops where
        // the ring begins. save and restore keep this clip off the ring.
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        // A stroke is centred on its path, so the bounds are inset by half a stroke. For a 200x100
        // view at density 2, radius 50 and stroke 6 give x from 53 to 147 and y from 3 to 97, so
        // the ring's outer edge touches the shorter sides.
        ringBounds.set(cx - radius + stroke / 2, cy - radius + stroke / 2, cx + radius - stroke / 2, cy + radius - stroke / 2);
        ringPaint.setColor(RING_COLOR);
        canvas.drawOval(ringBounds, ringPaint);
        ringPaint.setColor(PROGRESS_COLOR);
        // Starts at 12 o'clock (-90 degrees) and sweeps clockwise. Progress 25 gives 90 degrees,
        // ending at 3 o'clock.
        canvas.drawArc(ringBounds, -90, 360f * progress / 100, false, ringPaint);
    }
}
