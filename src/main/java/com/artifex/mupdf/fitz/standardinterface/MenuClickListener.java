/*
 * Callbacks fired by the PDF screen's menu buttons; only the more and setting buttons pass their
 * view, so a popup can be placed there.
 */
package com.artifex.mupdf.fitz.standardinterface;

import android.view.View;

/**
 * Clicks on the PDF reading screen's menu buttons; the anchor is the button a popup opens at.
 */
public interface MenuClickListener {
    void onScreenSwitchClick();

    void onMoreClick(View anchorView);

    void onPreviousClick();

    void onNextClick();

    void onSettingClick(View anchorView);

    void onCatalogClick();

    void onReadBackClick();

    void onBookmarkClick();
}
