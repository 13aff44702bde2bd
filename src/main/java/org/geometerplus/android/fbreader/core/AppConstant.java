/*
 * Process-wide mutable reading flags shared through static fields; nothing in this class persists
 * them.
 */
package org.geometerplus.android.fbreader.core;

public class AppConstant {
    /**
     * 阅读亮度，小于0时取系统亮度
     */
    public static int readBrilliance = -2;
    public static boolean followSystem = true;
    public static String TYPE_COUNT = "TYPE_COUNT";
}
