/*
 * Stores and reads reader preferences as ints in SharedPreferences through SPUtils, always using
 * the application context. Each setter and getter pair shares one key. EPUB and PDF page-turn
 * styles use separate keys, so changing one leaves the other alone. Until something is saved,
 * getters return their defaults: 0 for mode and font size, 1 for both turn styles, and a
 * brightness read from ScreenUtils.
 */
package com.galronor.readbox.epub;

import com.artifex.mupdf.fitz.utils.ScreenUtils;
import com.galronor.readbox.app.AppConstant;
import com.galronor.readbox.app.AppContext;
import com.galronor.readbox.util.SPUtils;

public class ReaderHelper {

    //阅读模式sp缓存key
    private static final String SP_CONF_READ_MODE = "sp_conf_read_mode";
    //阅读屏幕亮度sp缓存key
    private static final String SP_CONF_READ_LIGHT = "sp_conf_read_light";
    //阅读字体大小sp缓存key
    private static final String SP_CONF_READ_FONTSIZE = "sp_conf_read_fontsize";
    //阅读翻页方式sp缓存key
    private static final String SP_EPUB_CONF_READ_TURNSTYLE = "sp_epub_conf_read_turnstyle";
    /**
     * Kept apart from the EPUB key so the two formats keep independent turn styles.
     */
    private static final String SP_PDF_CONF_READ_TURNSTYLE = "sp_pdf_conf_read_turnstyle";

    //保存横版竖版阅读模式
    public static void setReadMode(int nType) {
        SPUtils.putInt(AppContext.getAppContext(), SP_CONF_READ_MODE, nType);
    }

    //获取横版竖版阅读模式
    public static int getReadMode() {
        return SPUtils.getInt(AppContext.getAppContext(), SP_CONF_READ_MODE, 0);
    }

    //保存阅读屏幕亮度
    public static void setReadLight(int nType) {
        SPUtils.putInt(AppContext.getAppContext(), SP_CONF_READ_LIGHT, nType);
    }

    //获取阅读屏幕亮度
    public static int getReadLight() {
        // The fallback brightness is computed on every call, even when a saved value exists,
        // because Java evaluates the argument before getInt runs.
        return SPUtils.getInt(AppContext.getAppContext(), SP_CONF_READ_LIGHT, ScreenUtils.getCurrentBrilliance(AppContext.getAppContext(), AppConstant.readBrilliance));
    }

    //保存阅读字体大小
    public static void setFontSize(int nSize) {
        SPUtils.putInt(AppContext.getAppContext(), SP_CONF_READ_FONTSIZE, nSize);
    }

    //获取阅读字体大小
    public static int getFontSize() {
        // Returns 0 until setFontSize has stored a value.
        return SPUtils.getInt(AppContext.getAppContext(), SP_CONF_READ_FONTSIZE, 0);
    }

    //保存阅读翻页方式
    public static void setTurnStyle(int nType) {
        SPUtils.putInt(AppContext.getAppContext(), SP_EPUB_CONF_READ_TURNSTYLE, nType);
    }

    //获取阅读翻页方式
    public static int getTurnStyle() {
        // Defaults to 1 while nothing has been saved, unlike the mode and font size getters.
        return SPUtils.getInt(AppContext.getAppContext(), SP_EPUB_CONF_READ_TURNSTYLE, 1);
    }
    public static void setPdfTurnStyle(int nType) {
        SPUtils.putInt(AppContext.getAppContext(), SP_PDF_CONF_READ_TURNSTYLE, nType);
    }

    //获取PDF阅读翻页方式
    public static int getPdfTurnStyle() {
        return SPUtils.getInt(AppContext.getAppContext(), SP_PDF_CONF_READ_TURNSTYLE, 1);
    }

}
