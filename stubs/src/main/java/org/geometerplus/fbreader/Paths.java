package org.geometerplus.fbreader;

import android.content.Context;


/**
 * Stand-in for FBReader's paths: the folders the engine keeps its files in (under the app's own
 * storage).
 */
public abstract class Paths {
    public static class SystemInfo {
        public final String TempDirectory;
        public final String NetworkCacheDirectory;

        SystemInfo(String tempDirectory, String networkCacheDirectory) {
            TempDirectory = tempDirectory;
            NetworkCacheDirectory = networkCacheDirectory;
        }
    }

    public static SystemInfo systemInfo(Context context) {
        final String cache = context.getApplicationContext().getCacheDir().getPath();
        return new SystemInfo(cache + "/tmp", cache + "/network");
    }
}
