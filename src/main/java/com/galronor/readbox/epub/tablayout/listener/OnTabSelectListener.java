/*
 * Receives SegmentTabLayout taps; a tap on a new tab is a select, and a tap on the current tab is
 * a reselect.
 */
package com.galronor.readbox.epub.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
