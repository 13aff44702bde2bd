/*
 * Draws a blue circle of radius 50 that travels once along a quadratic Bezier curve. The first
 * onDraw places it at (RADIUS, RADIUS) and starts a one-second animation. On each frame, the
 * animation stores the new point and calls invalidate, which runs onDraw again at that point.
 */
package com.android.xxbookread.widget.bezieranimation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class BezierAnimView extends View {

    private Paint mPaint;
    private Point currentPoint;

    public static final float RADIUS = 50f;

    public BezierAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.BLUE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A null currentPoint marks the first draw. Because it is never reset, the animation
        // starts only once for each view.
        if (currentPoint == null) {
            currentPoint = new Point(RADIUS, RADIUS);
            drawCircle(canvas);
            startAnimation();
        } else
            drawCircle(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    private void drawCircle(Canvas canvas) {

        canvas.drawCircle(currentPoint.getX(), currentPoint.getY(), RADIUS, mPaint);
    }


    private void startAnimation() {
        // The path runs left from (600, 300) to (RADIUS, 300) and is pulled up toward (300, 150).
        // At t = 0.5, BezierEvaluator gives (312, 225). The interpolator first reshapes elapsed
        // time into t, so the circle moves slower near both ends.
        Point start = new Point(600, 300);
        Point end = new Point(RADIUS, 300);
        Point controller = new Point(300, 150);
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(controller), start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // evaluate builds a new Point on each frame, so keeping the reference here is
                // enough for the next draw.
                currentPoint = (Point) animation.getAnimatedValue();
                invalidate();

            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(1000);
        animator.start();
    }

}
