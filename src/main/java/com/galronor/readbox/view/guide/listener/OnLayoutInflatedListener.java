package com.galronor.readbox.view.guide.listener;

import android.view.View;

import com.galronor.readbox.view.guide.core.Controller;

/**
 * @apiNote listen for inflated layout
 */
public interface OnLayoutInflatedListener {

    /**
     * on layout  inflated
     *
     * @param view       ，layout
     * @param controller Controller
     */
    void onLayoutInflated(View view, Controller controller);
}
