package org.geometerplus.zlibrary.core.library;

import android.content.res.Resources;

/**
 * Stand-in for ZLibrary's platform facts; only the display density is asked for.
 */
public class ZLibrary {
    private static final ZLibrary ourInstance = new ZLibrary();

    public static ZLibrary Instance() {
        return ourInstance;
    }

    public int getDisplayDPI() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }
}
