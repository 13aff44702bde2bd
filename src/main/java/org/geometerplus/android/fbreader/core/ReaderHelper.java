/*
 * Saves and loads reader preferences as integers through SPUtils, with one key per setting. Each
 * getter reads the same key its setter writes and supplies a fallback value: day mode, the current
 * screen brilliance, font size 0, and page-turn style 1.
 */
package org.geometerplus.android.fbreader.core;

import android.content.Context;

import org.geometerplus.android.fbreader.util.ScreenUtils;

public class ReaderHelper {

    private static final String SP_CONF_READ_MODE = "sp_conf_read_mode";
    private static final String SP_CONF_READ_LIGHT = "sp_conf_read_light";
    private static final String SP_CONF_READ_FONTSIZE = "sp_conf_read_fontsize";

    /**
     * EPUB and PDF page-turn styles use separate keys, so each format keeps its own setting.
     */
    private static final String SP_EPUB_CONF_READ_TURNSTYLE = "sp_epub_conf_read_turnstyle";
    private static final String SP_PDF_CONF_READ_TURNSTYLE = "sp_pdf_conf_read_turnstyle";

    public static void setReadMode(Context context, int mode){
        SPUtils.putInt(context, SP_CONF_READ_MODE, mode);
    }

    public static int getReadMode(Context context){
        return SPUtils.getInt(context, SP_CONF_READ_MODE, ReadSettingConfig.MODE_DAY);
    }


    public static void setReadLight(Context context, int value){
        SPUtils.putInt(context, SP_CONF_READ_LIGHT, value);
    }

    public static int getReadLight(Context context){
        // The fallback is computed on every call from ScreenUtils.getCurrentBrilliance with
        // AppConstant.readBrilliance, so it follows the screen until a value has been saved.
        return SPUtils.getInt(context, SP_CONF_READ_LIGHT, ScreenUtils.getCurrentBrilliance(context, AppConstant.readBrilliance));
    }


    public static void setFontSize(Context context, int value){
        SPUtils.putInt(context, SP_CONF_READ_FONTSIZE, value);
    }

    public static int getFontSize(Context context){
        // A font size of 0 is returned when none has been saved.
        return SPUtils.getInt(context, SP_CONF_READ_FONTSIZE, 0);
    }

    // 保存Epub 翻页样式
    public static void setTurnStyle(Context context, int value){
        SPUtils.putInt(context, SP_EPUB_CONF_READ_TURNSTYLE, value);
    }

    public static int getTurnStyle(Context context){
        return SPUtils.getInt(context, SP_EPUB_CONF_READ_TURNSTYLE, 1);
    }

    // 保存Pdf 翻页样式
    public static void setPdfTurnStyle(Context context, int value){
        SPUtils.putInt(context, SP_PDF_CONF_READ_TURNSTYLE, value);
    }

    public static int getPdfTurnStyle(Context context){
        return SPUtils.getInt(context, SP_PDF_CONF_READ_TURNSTYLE, 1);
    }



}
