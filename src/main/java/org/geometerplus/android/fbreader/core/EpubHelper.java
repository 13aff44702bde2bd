/*
 * Static helpers that persist reader preferences through SPUtils and forward reading actions to an
 * FBReaderApp, most of them doing nothing when the reader is null. Each preference (read mode,
 * brightness, font size, turn style) stores an int under its own key and reads it back with a
 * fixed default. Font changes run on the reader first and then save the size it reports, so
 * setFontSize(FBReaderApp, Context) can restore it later. Selection helpers take the selected
 * snippet and always clear the selection before inspecting it. The rest covers bitmap saving,
 * screen width and connectivity.
 */
package org.geometerplus.android.fbreader.core;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.core.options.ZLBooleanOption;
import org.geometerplus.zlibrary.core.options.ZLEnumOption;
import org.geometerplus.zlibrary.core.tree.ZLTree;
import org.geometerplus.zlibrary.core.view.ZLViewEnums;
import org.geometerplus.zlibrary.text.model.ZLTextMark;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.ui.android.R;

public class EpubHelper {
    /**
     * Turn-style codes saved by saveTurnStyle, read by getTurnStyle (CURL_TUNR when nothing is
     * saved) and applied by setTurnStyle.
     */
    public static final int DEFAULT_TURN = 2;
    public static final int UP_DOWN_TURN = 0;
    public static final int CURL_TUNR = 1;
    /**
     * Read-mode codes stored by setReadMode; getColorValue maps each one to a color key and any
     * other value to the day key.
     */
    public static final int MODE_DAY = 0;
    public static final int MODE_NIGHT = 1;
    public static final int MODE_BG_1 = 2;
    public static final int MODE_BG_2 = 3;
    public static final int MODE_BG_3 = 4;
    /**
     * Keys passed to SPUtils; each setter and getter pair uses the same key.
     */
    private static final String SP_CONF_READ_LIGHT = "sp_conf_read_light";
    private static final String SP_CONF_READ_MODE = "sp_conf_read_mode";
    private static final String SP_EPUB_CONF_READ_TURNSTYLE = "sp_epub_conf_read_turnstyle";
    private static final String SP_CONF_READ_FONTSIZE = "sp_conf_read_fontsize";
    /**
     * 阅读亮度，小于0时取系统亮度
     */
    public static int readBrilliance = -2;
    /**
     * 亮度跟随系统
     */
    public static boolean followSystem;

    public static void setReadMode(Context context, int mode) {
        SPUtils.putInt(context, SP_CONF_READ_MODE, mode);
    }

    public static int getReadMode(Context context) {
        return SPUtils.getInt(context, SP_CONF_READ_MODE, MODE_DAY);
    }


    /**
     * Saves the raw value, then applies it to this activity's window only; with followSystem true
     * the window follows the system brightness even though the saved value changes.
     */
    public static void setReadLight(Activity activity, int brilliance) {
        SPUtils.putInt(activity, SP_CONF_READ_LIGHT, brilliance);
        changeCurrentBrightness(activity, brilliance, followSystem);
    }

    public static int getReadLight(Context context) {
        // The default is evaluated on every call: while readBrilliance is negative (its initial
        // -2) it is the current system brightness, or 0 if that setting is missing.
        return SPUtils.getInt(context, SP_CONF_READ_LIGHT, getCurrentBrilliance(context, readBrilliance));
    }


    public static void setFontSize(Context context, int fontSize) {
        SPUtils.putInt(context, SP_CONF_READ_FONTSIZE, fontSize);
    }

    public static int getFontSize(Context context) {
        // Returns 0 when nothing was saved.
        return SPUtils.getInt(context, SP_CONF_READ_FONTSIZE, 0);
    }
    /**
     * Pushes the stored size into the reader, which receives 0 when none was saved; a null reader
     * is ignored.
     */
    public static void setFontSize(FBReaderApp fbReader, Context mContext) {
        if (fbReader != null) {
            fbReader.setFontSize(getFontSize(mContext));
        }
    }

    public static void saveTurnStyle(Context context, int turnStyle) {
        SPUtils.putInt(context, SP_EPUB_CONF_READ_TURNSTYLE, turnStyle);
    }

    public static int getTurnStyle(Context context) {
        return SPUtils.getInt(context, SP_EPUB_CONF_READ_TURNSTYLE, CURL_TUNR);
    }

    /**
     * Non-negative values pass through unchanged; negative ones are replaced by the system
     * brightness setting, or 0 when that setting does not exist.
     */
    private static int getCurrentBrilliance(Context context, int brilliance) {
        // 小于0时读取系统亮度
        if (brilliance < 0) {
            ContentResolver contentResolver = context.getContentResolver();
            int defVal = 0;
            try {
                brilliance = Settings.System.getInt(contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                brilliance = defVal;
            }
        }
        return brilliance;
    }



    /**
     * Maps the 0..255 scale onto the window's 0..1 brightness: 128 becomes 128/255 ≈ 0.50, and 300
     * is clamped to 255, giving 1.0. A value of -1.0 tells the window to use the system brightness
     * instead. Only this window changes, not the system setting.
     */
    private static void changeCurrentBrightness(Activity activity, int brightnessValue, boolean followSystem) {
        // 限制在 0~255
        if (brightnessValue < 0) {
            brightnessValue = 0;
        } else if (brightnessValue > 255) {
            brightnessValue = 255;
        }
        float mBrightness = followSystem ? -1.0f : brightnessValue / 255.0f;
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.screenBrightness = mBrightness;
        window.setAttributes(params);
    }

    /**
     * Clears the selection before the null check, so it is removed even when nothing is copied.
     * The text is trimmed and all newlines removed; if it is still over 200 characters, a toast
     * asks the user to retry and the clipboard is left alone.
     */
    public static void copyText(Activity activity, FBReaderApp fbReader) {
        if (fbReader != null && fbReader.getTextView() != null) {
            final TextSnippet snippet = fbReader.getTextView().getSelectedSnippet();
            EpubHelper.clearSelection(fbReader);
            if (snippet == null) {
                return;
            }
            String copyText = snippet.getText().trim().replace("\n", "");
            if (copyText.length() > 200) {
                Toast.makeText(activity, "不能超过200字，请重试!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (activity != null) {
                ClipboardManager cm;
                cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(copyText);
                Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same extraction as copyText without touching the clipboard. Returns null when the reader or
     * text view is missing, when there is no selection, or when the cleaned text exceeds 200
     * characters.
     */
    public static String getSelectText(FBReaderApp fbReader) {
        String copyText = null;
        if (fbReader != null && fbReader.getTextView() != null) {
            final TextSnippet snippet = fbReader.getTextView().getSelectedSnippet();
            EpubHelper.clearSelection(fbReader);
            if (snippet == null) {
                return null;
            }
            copyText = snippet.getText().trim().replace("\n", "");
            if (copyText.length() > 200) {
                return null;
            }
        }
        return copyText;
    }

    /**
     * Appends four ints to the caller's list in this order: selection middle X minus twice the
     * left margin, selection start Y minus the top margin, selection end Y plus the bottom margin,
     * then the bottom margin itself. For middle X 500 and left margin 40 the first value is 420.
     * Nothing is appended when the reader or text view is missing, so callers should check the
     * list size.
     */
    public static void setLocation(FBReaderApp fbReader, List<Integer> location) {
        if (fbReader != null && fbReader.getTextView() != null) {
            location.add(fbReader.getTextView().getSelectionMiddleX() - fbReader.getTextView().getLeftMargin() * 2);
            location.add(fbReader.getTextView().getSelectionStartY() - fbReader.getTextView().getTopMargin() * 1);
            location.add(fbReader.getTextView().getSelectionEndY() + fbReader.getTextView().getBottomMargin());
            location.add(fbReader.getTextView().getBottomMargin() * 1);
        }
    }

    /**
     * fbReader must not be null here; only the text view is checked.
     */
    public static void clearSelection(FBReaderApp fbReader) {
        if (fbReader.getTextView() != null) {
            fbReader.getTextView().clearSelection();
        }
    }

    public static void clearFindResults(FBReaderApp fbReader) {
        if (fbReader != null && fbReader.getTextView() != null) {
            fbReader.getTextView().clearFindResults();
        }
    }

    /**
     * Returns -1 only for a null reader; a non-null reader must have a text view.
     */
    public static int getSelectedStartIndex(FBReaderApp fbReader) {
        Integer id = -1;
        if (fbReader != null) {
            id = fbReader.getTextView().getSelectedStartIndex();
        }
        return id;
    }

    public static int getSelectedEndIndex(FBReaderApp fbReader) {
        Integer id = -1;
        if (fbReader != null) {
            id = fbReader.getTextView().getSelectedEndIndex();
        }
        return id;
    }

    /**
     * A null region returns the current selection's snippet; otherwise it returns the snippet
     * covered by the given underline region. A null reader yields null in both cases, through the
     * else branch.
     */
    public static TextSnippet getCrossSnippet(FBReaderApp fbReader, ZLTextView.UnderlineRegion mRegion) {

        TextSnippet snippet = null;
        if (fbReader != null && mRegion == null) {
            snippet = fbReader.getTextView().getSelectedSnippet();
        } else {
            snippet = fbReader != null ? fbReader.getTextView().getCrossSnippet(mRegion) : null;
        }
        return snippet;
    }

    /**
     * Like the other region helpers below, this does nothing for a null reader and calls the text
     * view without checking it.
     */
    public static void addIdeaUnderlineRegion(FBReaderApp fbReader, int start, int end) {
        if (fbReader != null) {
            fbReader.getTextView().addExternalIdeaUnderlineRegion(start, end);
        }
    }

    public static void addUnderlineRegion(FBReaderApp fbReader, int start, int end, int color) {
        if (fbReader != null) {
            fbReader.getTextView().addExternalUnderLineRegion(start, end, color);
        }
    }

    public static void removeIdeaUnderlineRegion(FBReaderApp fbReader, int start, int end) {
        if (fbReader != null) {
            fbReader.getTextView().removeIdeaUnderlineRegion(start, end);
        }
    }

    public static void gotoPositionByHref(FBReaderApp fbReader, String url, boolean isNewTurn) {
        if (fbReader != null) {
            fbReader.gotoPositionByHref(url, isNewTurn);
        }
    }

    public static void gotoPositionByHref(FBReaderApp fbReader, String url) {
        if (fbReader != null) {
            fbReader.gotoPositionByHref(url);
        }
    }

    /**
     * False when there is no reader; otherwise the reader decides for the given percentage.
     */
    public static boolean isCanRead(FBReaderApp fbReader, double readPercent) {
        return fbReader != null && fbReader.isCanRead(readPercent);
    }

    public static void addCurrentReadingRegion(FBReaderApp fbReader, int start, int end) {
        if (fbReader != null) {
            fbReader.getTextView().addCurrentReadingRegion(start, end);
        }
    }

    public static void refreshBookView(FBReaderApp fbReader) {
        if (fbReader != null) {
            fbReader.refreshBookView();
        }
    }

    public static void rePintView(FBReaderApp fbReader) {
        if (fbReader != null) {
            fbReader.getTextView().repaint();
        }
    }


    /**
     * Text of the current page's snippet, or null when the reader is missing, there is no snippet,
     * or its text is empty.
     */
    public static String getCurrentContentDes(FBReaderApp fbReader) {
        if (fbReader != null) {
            TextSnippet currentTextSnippet = fbReader.getTextView().getCurrentPageSnippet();
            if (currentTextSnippet != null && !TextUtils.isEmpty(currentTextSnippet.getText())) {
                return currentTextSnippet.getText();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * The tree is cast to TOCTree, so passing any other ZLTree subtype throws ClassCastException.
     */
    public static void gotoTocTree(FBReaderApp fbReader, ZLTree<?> tocTree) {
        if (fbReader != null && tocTree != null) {
            gotoToc(fbReader, (TOCTree) tocTree);
        }
    }


    /**
     * Jumps to word 0 of the paragraph the entry refers to; entries without a reference are
     * ignored.
     */
    private static void gotoToc(FBReaderApp fbReader, TOCTree tree) {
        if (tree != null && tree.getReference() != null) {
            gotoByParagraphIndex(fbReader, tree.getReference().ParagraphIndex, 0);
        }
    }

    public static void gotoMark(FBReaderApp fbReader, ZLTextMark mark) {
        if (mark != null && fbReader != null) {
            fbReader.gotoMark(mark);
        }
    }

    public static void gotoMark(FBReaderApp fbReader, ZLTextMark mark, FBReaderApp.FBReaderCanRead fbReaderCanRead) {
        if (mark != null && fbReader != null) {
            fbReader.gotoMark(mark, fbReaderCanRead);
        }
    }

    public static void gotoByParagraphIndex(FBReaderApp fbReader, int paragraphIndex, int wordIndex) {
        if (fbReader != null) {
            fbReader.gotoPrecisePosition(paragraphIndex, wordIndex);
        }
    }
    /**
     * Resets the reader to its default size and saves the size it then reports; returns false only
     * when there is no reader.
     */
    public static boolean setFontSizeDefault(Context context, FBReaderApp fbReader) {
        if (fbReader != null) {
            fbReader.setDefaultFontSize();
            setFontSize(context,fbReader.getFontSize());
            return true;
        }
        return false;
    }

    /**
     * Returns false only when the reader refuses to go smaller, reporting this through
     * fontChangeSize when given and otherwise through a toast. On success the new size is saved. A
     * null reader returns true without doing anything.
     */
    public static boolean setFontDecrease(Context context, FBReaderApp fbReader, FontChangeSize fontChangeSize) {
        if (fbReader != null) {
            if (!fbReader.decreaseFontSize()) {
                if (fontChangeSize != null) {
                    fontChangeSize.fontSizeChange("已经是支持的最小字体");
                } else {
                    Toast.makeText(context, R.string.read_text_size_min, Toast.LENGTH_LONG).show();
                }
                return false;
            }
            setFontSize(context,fbReader.getFontSize());
            return true;
        }
        return true;
    }

    /**
     * Mirror of setFontDecrease for the upper limit, with the same return values and reporting.
     */
    public static boolean setFontIncrease(Context context, FBReaderApp fbReader, FontChangeSize fontChangeSize) {
        if (fbReader != null) {
            if (!fbReader.increaseFontSize()) {
                if (fontChangeSize != null) {
                    fontChangeSize.fontSizeChange("已经是支持的最大字体");
                } else {
                    Toast.makeText(context, R.string.read_text_size_max, Toast.LENGTH_LONG).show();
                }
                return false;
            }
            setFontSize(context,fbReader.getFontSize());

            return true;
        }
        return true;
    }

    /**
     * -1 marks an unused argument: the paragraph index wins when set, the percentage is used only
     * when the index is -1, and nothing happens when both are -1. For example, (-1, 0.35) calls
     * gotoPosition(0.35).
     */
    public static void checkGotoIndex(FBReaderApp fbReader, int desrIndex, double mDescrPercentage) {
        if (fbReader != null) {
            if (desrIndex != -1) {
                fbReader.gotoPosition(desrIndex);
            } else if (mDescrPercentage != -1) {
                fbReader.gotoPosition(mDescrPercentage);
            }
        }
    }


    /**
     * default shares the MODE_DAY branch, so an unknown mode such as 7 yields MODE_BG_WHITE; night
     * maps to defaultDark.
     */
    public static String getColorValue(int colorMode) {
        String color;
        switch (colorMode) {
            default:
            case EpubHelper.MODE_DAY:
                color = "MODE_BG_WHITE";
                break;
            case EpubHelper.MODE_NIGHT:
                color = "defaultDark";
                break;
            case EpubHelper.MODE_BG_1:
                color = "MODE_BG_1";
                break;
            case EpubHelper.MODE_BG_2:
                color = "MODE_BG_2";
                break;
            case EpubHelper.MODE_BG_3:
                color = "MODE_BG_3";
                break;
        }
        return color;
    }

    /**
     * Turns the stored mode into a color key; with nothing saved this is the day key.
     */
    public static String getColorMode(Context context) {
        int readColorMode = getReadMode(context);
        return getColorValue(readColorMode);
    }


    /**
     * Synchronized on the class so concurrent saves do not interleave. Returns imagePath only
     * after a new file is written. An empty result means storage is not mounted, the path is
     * empty, the file already exists, or writing failed. The parent directory is everything before
     * the last '/', so the path must contain one.
     */
    public static synchronized String saveBitmap(Bitmap b, String imagePath) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (TextUtils.isEmpty(imagePath)) return "";
            File file = new File(imagePath);
            if (!file.exists()) {
                FileOutputStream out = null;
                try {
                    String subPath = imagePath.substring(0, imagePath.lastIndexOf("/"));
                    File filePath = new File(subPath);
                    if (!filePath.exists()) {
                        filePath.mkdirs();
                    }
                    out = new FileOutputStream(file);
                    if (!b.isRecycled()) {
                        // 100 is the highest JPEG quality setting.
                        b.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                    out.flush();
                    return imagePath;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return "";
                } catch (IOException e) {
                    e.printStackTrace();
                    return "";
                } finally {
                    try {
                        if (out != null) {
                            out.close();
                        }
                        // The bitmap is recycled whenever a write was attempted, whether it
                        // succeeded or not, so callers must not draw it afterwards; when the file
                        // already existed the bitmap is left untouched.
                        if (b != null && !b.isRecycled()) {
                            b.recycle();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return "";
    }

    /**
     * DisplayMetrics starts zeroed, so 0 is returned when no window manager is available.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    /**
     * False both when there is no active network and when it is not connected.
     */
    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    /**
     * Replaces both option objects: UP_DOWN_TURN gives vertical scrolling with the shift
     * animation, CURL_TUNR horizontal with slideNewStyle, and DEFAULT_TURN horizontal with curl.
     * Any other value leaves the current options unchanged.
     */
    public static void setTurnStyle(FBReaderApp fbReader, int turnStyle) {
        if (fbReader != null) {
            if (turnStyle == UP_DOWN_TURN) {
                fbReader.PageTurningOptions.Horizontal = new ZLBooleanOption("Scrolling", "Horizontal", false);
                fbReader.PageTurningOptions.Animation = new ZLEnumOption<ZLViewEnums.Animation>("Scrolling", "Animation", ZLViewEnums.Animation.shift);
            } else if (turnStyle == CURL_TUNR) {
                fbReader.PageTurningOptions.Horizontal = new ZLBooleanOption("Scrolling", "Horizontal", true);
                fbReader.PageTurningOptions.Animation = new ZLEnumOption<ZLViewEnums.Animation>("Scrolling", "Animation", ZLViewEnums.Animation.slideNewStyle);
            } else if (turnStyle == DEFAULT_TURN) {
                fbReader.PageTurningOptions.Horizontal = new ZLBooleanOption("Scrolling", "Horizontal", true);
                fbReader.PageTurningOptions.Animation = new ZLEnumOption<ZLViewEnums.Animation>("Scrolling", "Animation", ZLViewEnums.Animation.curl);
            }
        }
    }

    /**
     * Lets callers show the font-limit message themselves instead of the default toast.
     */
    public interface FontChangeSize {
        void fontSizeChange(String toast);
    }
}
