/*
 * Mutable static reader settings: a key string, a follow-system UI flag and a reading brightness
 * value.
 */
package com.galronor.readbox.app;

public class AppConstant {
    /**
     * PDF书架样式
     */
    public static String TYPE_COUNT = "TYPE_COUNT";
    /**
     * 是否是跟随系统 系统UI模式
     */
    public static boolean followSystem = false;
    /**
     * 用户阅读的屏幕亮度值
     */
    public static int readBrilliance = -2;


}
