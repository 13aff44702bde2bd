package com.galronor.readbox.view.guide.listener;

/**
 * listener of pageChanged
 */
public interface OnPageChangedListener {
    /**
     * on Page Changed
     * @param page PageIndex
     */
    void onPageChanged(int page);
}
