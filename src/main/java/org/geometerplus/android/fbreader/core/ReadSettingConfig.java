/*
 * Defines the integer reading-mode codes: day is 0 and is the default ReaderHelper returns, night
 * is 1, and three background choices use 2 to 4.
 */
package org.geometerplus.android.fbreader.core;

public class ReadSettingConfig {

    //白天模式
    public static final int MODE_DAY = 0;
    //夜间模式
    public static final int MODE_NIGHT = 1;
    //背景1
    public static final int MODE_BG_1 = 2;
    //背景2
    public static final int MODE_BG_2 = 3;
    //背景3
    public static final int MODE_BG_3 = 4;

    public static void setReadBackgroundMode(int mode) {
    }
}
