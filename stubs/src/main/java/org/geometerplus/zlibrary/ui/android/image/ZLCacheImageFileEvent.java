package org.geometerplus.zlibrary.ui.android.image;

/**
 * Stand-in for this project's engine hook: asks the host to fetch an online book's image into
 * the cache before the view can draw it.
 */
public interface ZLCacheImageFileEvent {
    void downloadInnerImage(String id, String imgPath, String longName);
}
