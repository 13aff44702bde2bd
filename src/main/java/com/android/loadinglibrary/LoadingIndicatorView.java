/*
 * Hosts a Drawable indicator, by default BallSpinFadeLoaderIndicator, and draws it as a centred
 * square. The view registers itself as the drawable's callback and accepts the drawable in
 * verifyDrawable, so the drawable's invalidateSelf redraws this view.
 */
package com.android.loadinglibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.android.loadinglibrary.indicators.BallSpinFadeLoaderIndicator;

/**
 * 显示一个加载动画(indicator)的 View
 */
public class LoadingIndicatorView extends View {

    private Drawable mIndicator;
    private int mIndicatorColor = 0xFFFFFFFF;

    public LoadingIndicatorView(Context context) {
        this(context, null);
    }

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndicator(new BallSpinFadeLoaderIndicator());
    }

    public void setIndicator(Drawable indicator) {
        // The old indicator's callback is cleared so it can no longer invalidate this view. The
        // stored colour is then reapplied to the new indicator.
        if (mIndicator != null) {
            mIndicator.setCallback(null);
        }
        mIndicator = indicator;
        indicator.setCallback(this);
        setIndicatorColor(mIndicatorColor);
        invalidate();
    }

    public void setIndicatorColor(int color) {
        mIndicatorColor = color;
        // Only a BallSpinFadeLoaderIndicator takes the colour; other drawables keep their own.
        if (mIndicator instanceof BallSpinFadeLoaderIndicator) {
            ((BallSpinFadeLoaderIndicator) mIndicator).setColor(color);
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == mIndicator || super.verifyDrawable(who);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 48 dp square, for example 96 px at density 2, which resolveSize keeps within
        // the parent's limits.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndicator != null && getVisibility() == VISIBLE) {
            // The side of the square is the smaller padded dimension. In a 200 by 100 view with no
            // padding it is 100, placed at left 50 and top 0.
            int size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
            int left = (getWidth() - size) / 2;
            int top = (getHeight() - size) / 2;
            mIndicator.setBounds(left, top, left + size, top + size);
            mIndicator.draw(canvas);
        }
    }
}
