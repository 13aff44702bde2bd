/*
 * An immutable x/y pair in float coordinates, used as one point of a Bézier animation.
 */
package com.android.xxbookread.widget.bezieranimation;

/**
 * 贝塞尔动画中的一个坐标
 */
public class Point {

    private final float x;
    private final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
