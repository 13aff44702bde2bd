/*
 * Integer codes for the backend environment types: debug, release and test release.
 */
package com.android.xxbookread.constant;

public class AppConfig {
    // 后台地址判断 1 正式服地址  2 测试服地址
    public static final int TYPE_DEBUG = 2;
    public static final int TYPE_RELEASE = 1;
    public static final int TYPE_TEST_RELEASE = 3;
}
