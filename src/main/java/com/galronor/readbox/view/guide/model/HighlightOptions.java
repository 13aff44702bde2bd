/*
 * Holds two optional callbacks for a highlighted area as public fields. Both stay null until a
 * caller assigns them.
 */
package com.galronor.readbox.view.guide.model;

import android.view.View;

import com.galronor.readbox.view.guide.listener.OnHighlightDrewListener;

/**
 * Options of a highlighted area: its click handler and draw callback.
 */
public class HighlightOptions {
    public View.OnClickListener onClickListener;
    public OnHighlightDrewListener onHighlightDrewListener;
}
