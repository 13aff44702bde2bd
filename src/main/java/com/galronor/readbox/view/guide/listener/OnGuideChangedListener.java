package com.galronor.readbox.view.guide.listener;

import com.galronor.readbox.view.guide.core.Controller;

/**
 * Receives the guide's Controller once it is shown and once it is removed.
 */
public interface OnGuideChangedListener {

    /**
     * onShowed
     * @param controller Controller
     */
    void onShowed(Controller controller);

    /**
     *
     * @param controller Controller
     */
    void onRemoved(Controller controller);
}
