package com.galronor.readbox.view.guide.listener;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * listener of canvas of highlight
 */
public interface OnHighlightDrewListener {
    /**
     * onHighlightDrew
     *
     * @param canvas     Canvas
     * @param rectF       RectF
     */
    void onHighlightDrew(Canvas canvas, RectF rectF);
}
