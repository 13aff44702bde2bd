package org.geometerplus.zlibrary.ui.android.view.animation;

import android.graphics.Bitmap;

import org.geometerplus.zlibrary.core.view.ZLViewEnums;

/**
 * Stand-in for ZLibrary's page bitmap source used by page-turn animations.
 */
public interface BitmapManager {
    Bitmap getBitmap(ZLViewEnums.PageIndex index);
}
