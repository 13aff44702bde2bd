/*
 * Adds two mutable static fields to the SDK's global class; any code can read or reassign them,
 * and nothing here synchronizes access.
 */
package org.geometerplus.android.fbreader.core;

import java.util.ArrayList;

/**
 * The SDK's process-wide state (device, token, user), with what the EPUB reader adds: whether the
 * screen has a display cutout, and the search history (each keyword once, oldest first).
 */
public class AppGlobal extends com.lzy.okserver.app.AppGlobal {
    public static boolean hasDiscutout = false;
    public static ArrayList<String> searchDataList = new ArrayList<>();
}
