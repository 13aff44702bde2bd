/*
 * Interpolates a PointF along a quadratic Bezier curve whose control point is fixed at
 * construction. It returns a new PointF for every fraction.
 */
package com.android.xxbookread.widget.bezieranimation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 这个类是： 贝塞尔插值器
 * <p>
 */
public class BezierTypeEvaluator implements TypeEvaluator<PointF> {
    //定义控制点
    private PointF mControllPoint;

    /**
     * The PointF is stored by reference, so later changes to its x or y change the curve.
     */
    public BezierTypeEvaluator(PointF controllPoint) {
        mControllPoint = controllPoint;
    }

    /**
     * 贝塞尔曲线定义：
     * 点P0为线段P1、P2上各自比例为t的点A0、B0之间插值，导出 B(t) = [(1-t)^2]*P0+2t(1-t)P1+(t^2)*P2
     *
     * @param fraction    插值因子：费率
     * @param startValue 线段P1，这里指起始点
     * @param endValue   线段P2，这里指终点
     * @return 费率对应的插值，即点A0、B0之间插的B(t)
     */

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        //初始化返回的点
        PointF point = new PointF();
        // For example, with fraction 0.5, start (0,0), control (100,200) and end (200,0): x = 0 +
        // 50 + 50 = 100 and y = 0 + 100 + 0 = 100.
        float left = (1 - fraction) * (1 - fraction) * startValue.x;
        float center = 2 * fraction * (1 - fraction) * mControllPoint.x;
        float right = fraction * fraction * endValue.x;
        point.x = left + center + right;
        float left1 = (1 - fraction) * (1 - fraction) * startValue.y;
        float center1 = 2 * fraction * (1 - fraction) * mControllPoint.y;
        float right1 = fraction * fraction * endValue.y;
        point.y = left1 + center1 + right1;
        return point;
    }
}
