/*
 * Here FBReaderApplication is a plain class with a static init, unlike FBReader, where it is
 * itself the app's Application subclass.
 */
package org.geometerplus.android.fbreader;

import android.app.Application;

import org.geometerplus.fbreader.Paths;

/**
 * Stand-in for FBReader's Application set-up: readies the engine's folders for an app that
 * embeds it.
 */
public class FBReaderApplication {
    public static void init(Application application) {
        Paths.systemInfo(application);
    }
}
