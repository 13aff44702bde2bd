package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.fbreader.FBAction;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

/**
 * Stand-in for FBReader's Android action base: an action that also knows the reading activity
 * (the app's FBReader, so it compiles with the app).
 */
public abstract class FBAndroidAction extends FBAction {
    protected final FBReader BaseActivity;

    protected FBAndroidAction(FBReader baseActivity, FBReaderApp fbreader) {
        super(fbreader);
        BaseActivity = baseActivity;
    }
}
