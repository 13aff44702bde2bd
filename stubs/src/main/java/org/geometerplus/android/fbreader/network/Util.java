package org.geometerplus.android.fbreader.network;

import android.net.Uri;

/**
 * Stand-in for FBReader's network URI helper: turns FBReader's own catalog schemes into http.
 */
public abstract class Util {
    public static Uri rewriteUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        final String scheme = uri.getScheme();
        if ("epub".equals(scheme) || "book".equals(scheme)) {
            return uri.buildUpon().scheme("http").build();
        }
        return uri;
    }
}
