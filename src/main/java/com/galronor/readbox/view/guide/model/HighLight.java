package com.galronor.readbox.view.guide.model;

import android.graphics.RectF;
import android.view.View;

/**
 * Highlight information model
 */
public interface HighLight {
    /**
     *  get highlight space location information
     */
    RectF getRectF(View rootView);

    /**
     *  get option information
     * @return HighlightOptions
     */
    HighlightOptions getOptions();

    /**
     * Outline drawn for the RectF from getRectF; getRadius is documented for the circular case.
     */
    Shape getShape();

    int getRound();

    /**
     * @return ：Use this when you need a circular space
     */
    float getRadius();

    /**
     * @apiNote The type of highlight space
     */
    enum Shape {
         CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE,
    }
}
