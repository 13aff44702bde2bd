package org.geometerplus.zlibrary.core.view;

/**
 * Stand-in for ZLibrary's view widget: the screen surface that draws the current view.
 */
public interface ZLViewWidget {
    void repaint();

    void setHasLoadDefaultImage(boolean hasLoadDefaultImage);
}
