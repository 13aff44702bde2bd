package org.geometerplus.android.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for FBReader's orientation helper: starts an activity, passing on the orientation.
 */
public abstract class OrientationUtil {
    private static final String KEY = "fbreader.orientation";

    public static void startActivity(Activity current, Intent intent) {
        current.startActivity(intent.putExtra(KEY, current.getRequestedOrientation()));
    }
}
