/*
 * Computes a point on a quadratic Bezier curve from the start point, a fixed control point and the
 * end point, for t from 0 to 1.
 */
package com.android.xxbookread.widget.bezieranimation;

import android.animation.TypeEvaluator;

public class BezierEvaluator implements TypeEvaluator<Point> {

    private Point controlPoint;

    public BezierEvaluator(Point controlPoint) {

        this.controlPoint = controlPoint;
    }

    @Override
    public Point evaluate(float t, Point startValue, Point endValue) {
        // Each coordinate is cast to int, which truncates toward zero. t = 0 yields the start
        // point and t = 1 yields the end point, up to that truncation.
        int x = (int) ((1 - t) * (1 - t) * startValue.getX() + 2 * t * (1 - t) * controlPoint.getX() + t * t * endValue.getX());
        int y = (int) ((1 - t) * (1 - t) * startValue.getY() + 2 * t * (1 - t) * controlPoint.getY() + t * t * endValue.getY());
        return new Point(x, y);
    }
}
