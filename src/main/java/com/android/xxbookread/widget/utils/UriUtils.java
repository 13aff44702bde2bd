/*
 * Builds an android.resource URI for a drawable resource id under the app's package.
 */
package com.android.xxbookread.widget.utils;

import android.net.Uri;
import android.support.annotation.DrawableRes;

/**
 * Desc: UriUtils
 */
public class UriUtils {

    public static Uri getUriFromResource(@DrawableRes int resId) {
        return Uri.parse("android.resource://com.android.xxbookread/" + resId);
    }
}
