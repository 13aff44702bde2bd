/*
 * Parses the text as a decimal and animates it from zero up to that value over one second,
 * redrawing it with two decimals on each frame. Text that does not parse is shown unchanged.
 */
package com.android.xxbookread.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.math.BigDecimal;

/**
 * 数字从 0 滚动到目标值的 TextView(保留两位小数)
 */
public class NumberRunningTextView extends AppCompatTextView {

    /**
     * Animation length in milliseconds.
     */
    private static final long DURATION = 1000;

    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        final BigDecimal target;
        try {
            target = new BigDecimal(content);
        } catch (Exception e) {
            // Non-numeric text ends here without animating, and so does null, because the
            // BigDecimal constructor throws on it.
            setText(content);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Scales the target by the progress from 0 to 1: target 12.34 at fraction 0.5
                // gives 6.17. The last frame shows the target itself, so "5" ends as "5.00".
                BigDecimal value = target.multiply(new BigDecimal(animation.getAnimatedFraction()));
                setText(value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            }
        });
        animator.start();
    }
}
