package org.geometerplus.android.fbreader.network.auth;

import android.app.Activity;

/**
 * Stand-in for FBReader's network context bound to an activity (for sign-in pages); it only
 * remembers the activity.
 */
public class ActivityNetworkContext {
    private final Activity myActivity;

    public ActivityNetworkContext(Activity activity) {
        myActivity = activity;
    }
}
