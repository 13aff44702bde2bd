package org.geometerplus.android.fbreader.network;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for FBReader's book downloader (network catalogs are not part of this project): it
 * tells book links apart; the screen itself only closes.
 */
public class BookDownloader extends Activity {
    private static final String[] BOOK_EXTENSIONS = { ".epub", ".fb2", ".fb2.zip", ".mobi", ".txt" };

    public static boolean acceptsUri(Uri uri, String mime) {
        final String path = uri != null ? uri.getPath() : null;
        if (path == null) {
            return false;
        }
        for (String extension : BOOK_EXTENSIONS) {
            if (path.toLowerCase().endsWith(extension)) {
                return true;
            }
        }
        return mime != null && mime.startsWith("application/epub");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Downloads nothing; the real screen hands the link to a download service before closing.
        finish();
    }
}
