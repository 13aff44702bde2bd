/*
 * Static entry point that a host app uses to set up and drive the reader. initApplication must run
 * first, because openEpub and openPdf refuse to start their activities until it has set isInit.
 * Login state is kept in AppGlobal and pushed to ApiClient as an Authorization header, while audio
 * stop and play/pause requests are posted as EventBus events. Callbacks go the other way through
 * two static listener slots: reader code calls buyNow, stopAudio, stat, audioProgress and
 * audioShowStatus here, and each call is forwarded to the registered listener or dropped when none
 * is set.
 */
package com.galronor.readbox;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechUtility;
import com.galronor.readbox.app.AppConfig;
import com.galronor.readbox.app.AppGlobal;
import com.galronor.readbox.config.JYConfig;
import com.galronor.readbox.epub.EpubActivity;
import com.galronor.readbox.epub.tts.event.AudioPlayOrPauseEvent;
import com.galronor.readbox.epub.tts.event.AudioStopEvent;
import com.galronor.readbox.xxpdf.XXPdfActivity;
import com.lzy.okserver.ApiClient;
import com.lzy.okserver.download.DownloadService;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 阅读器管理类
 */
public class ReaderControl {


    /**
     * Single shared slot. Each setReadEventListener call replaces the previous listener, and while
     * it is null, buyNow, stopAudio and both stat methods do nothing.
     */
    private static ReadEventListener readEventListener;

    private static ReadAudioEventListener readAudioEventListener;

    /**
     * Request code that openEpub and openPdf pass to requestPermissions, so the host activity can
     * match the permission result it receives.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, although openEpub and openPdf decide
     * whether to ask by checking only the write permission.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * 初始化自定义的接口地址
     *
     * @param baseUrl
     */
    public static void initHttpUrl(String baseUrl) {
        // Unlike initApplication, this only stores the address: it neither calls ApiClient.init
        // nor marks the reader as initialized.
        ApiConfig.API_BASE_URL = baseUrl;
    }

    /**
     * 设置请求头部
     *
     * @param headers
     */
    public static void setHttpHeader(Map<String, String> headers) {
        ApiClient.setHttpHeader(headers);
    }

    /**
     * 设置用户信息
     *
     * @param accountId
     */
    public static void setUserInfo(long accountId, String accessToken) {
        // An empty or null token, or an account id of 0, is treated as a logout, so
        // setUserInfo(42, "") clears the login state instead of storing id 42.
        if (TextUtils.isEmpty(accessToken) || accountId == 0) {
            setSignOut();
            return;
        }
        AppGlobal.isLogin = true;
        AppGlobal.userId = accountId;
        // The map holds only the Authorization entry, and the raw token is sent as its value with
        // no prefix added here.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", accessToken);
        ApiClient.setHttpHeader(headers);
    }

    /**
     * 设置用户登出
     */
    public static void setSignOut() {
        // Resets the same globals that setUserInfo sets, and sends an empty Authorization value
        // rather than leaving the header out.
        AppGlobal.isLogin = false;
        AppGlobal.userId = 0;
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "");
        ApiClient.setHttpHeader(headers);
    }

    /**
     * 停止音频播放
     */
    public static void setStopAudio() {
        // Posted on the default EventBus, so it reaches only the AudioStopEvent subscribers that
        // are registered when it is posted.
        EventBus.getDefault().post(new AudioStopEvent());
    }

    /**
     * 设置暂停或启动阅读
     */
    public static void setStopOrPlay() {
        // Keeps no record of whether audio is playing: every call posts the same event, built with
        // -1.
        EventBus.getDefault().post(new AudioPlayOrPauseEvent(-1));
    }

    /**
     * 打开本地 epub
     *
     * @param activity
     * @param skuId
     * @param path
     */
    public static void openEpub(Activity activity, final long skuId, final String path, int type) {
        // Delegates with a starting index of 0.
        openEpub(activity, skuId, path, 0, type);
    }

    /**
     * 打开本地文件
     *
     * @param activity
     * @param skuId
     * @param path
     * @param type
     */
    public static void openEpub(Activity activity, final long skuId, final String path, int indexPostion, int type) {
        try {
            // Before initApplication has run, this logs an error and returns without opening
            // anything.
            if (!isInit) {
                Log.e("ReaderControl:", "请先初始化阅读器");
                return;
            }
            //检查存储权限
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // When the permission is missing, this only asks for it and returns without
                // opening the book, so the caller must call openEpub again once access is granted.
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                EpubActivity.start(activity, skuId, path, indexPostion, type);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the caller gets no signal that opening
            // failed.
            e.printStackTrace();
        }
    }

    /**
     * 打開pdf
     *
     * @param activity
     * @param skuId
     * @param type
     */
    public static void openPdf(Activity activity, final long skuId, int type) {
        try {
            if (!isInit) {
                Log.e("ReaderControl:", "请先初始化阅读器");
                return;
            }
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                // Uses the same guard and permission flow as openEpub, but starts the PDF activity
                // from the sku id and type alone, with no file path.
                XXPdfActivity.start(activity, skuId, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化阅读事件监听
     *
     * @param eventListener
     */
    public static void setReadEventListener(ReadEventListener eventListener) {
        // Passing null unregisters the listener, which turns every forwarding method that uses it
        // into a no-op.
        ReaderControl.readEventListener = eventListener;
    }

    /**
     * 设置语音播放事件监听
     *
     * @param readAudioEventListener
     */
    public static void setReadAudioEventListener(ReadAudioEventListener readAudioEventListener) {
        ReaderControl.readAudioEventListener = readAudioEventListener;
    }

    /**
     * 购买
     *
     * @param skuId
     * @param licenseType
     * @param activity
     */
    public static void buyNow(long skuId, int licenseType, Activity activity) {
        if (ReaderControl.readEventListener != null) {
            ReaderControl.readEventListener.buyNow(skuId, licenseType, activity);
        }
    }

    /**
     * 停止听读
     */
    public static void stopAudio() {
        if (ReaderControl.readEventListener != null) {
            // Exceptions thrown by the host's stopAudio are caught and printed so they do not
            // propagate into reader code.
            try {
                ReaderControl.readEventListener.stopAudio();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 统计
     *
     * @param tag
     */
    public static void stat(int tag) {
        // Maps a tag from 100 to 119 to an event name and a label, then forwards both through
        // stat(String, String); the mapping is skipped entirely when no listener is set.
        if (ReaderControl.readEventListener != null) {
            // These defaults matter for the two cases that set only eventTag: tag 107 reports "翻页"
            // with "翻译点击", and tag 113 reports "翻页" with "翻页按钮点击".
            String eventName = "翻页";
            String eventTag = "";
            switch (tag) {
                case 100:
                    eventName = "目录跳转";
                    eventTag = "点击";
                    break;
                case 101:
                    eventName = "记录上次阅读位置";
                    eventTag = "位置点击";
                    break;
                case 102:
                    eventName = "试读+购买流程";
                    eventTag = "试读按钮点击";
                    break;
                case 103:
                    eventName = "全文搜索";
                    eventTag = "搜索点击";
                    break;
                case 104:
                    eventName = "目录";
                    eventTag = "目录点击";
                    break;
                case 105:
                    eventName = "书签";
                    eventTag = "书签按钮点击";
                    break;
                case 106:
                    eventName = "文字复制";
                    eventTag = "文字复制点击";
                    break;
                case 107:
                    eventTag = "翻译点击";
                    break;
                case 108:
                    eventName = "设置";
                    eventTag = "设置按钮点击";
                    break;
                case 109:
                    eventName = "进度条";
                    eventTag = "进度条拖动点击";
                    break;
                case 110:
                    eventName = "划线";
                    eventTag = "划线点击";
                    break;
                case 111:
                    eventName = "加入书架";
                    eventTag = "加入书架按钮点击";
                    break;
                case 112:
                    eventName = "pdf格式资源阅读";
                    eventTag = "pdf阅读按钮点击";
                    break;
                case 113:
                    eventTag = "翻页按钮点击";
                    break;

                case 114:
                    eventName = "放大缩小";
                    eventTag = "放大缩小按钮点击";
                    break;

                case 115:
                    eventName = "我的笔记/划线列表";
                    eventTag = "我的笔记点击";
                    break;

                case 116:
                    eventName = "添加笔记";
                    eventTag = "添加笔记点击";
                    break;
                case 117:
                    eventName = "删除笔记";
                    eventTag = "删除笔记点击";
                    break;
                case 118:
                    eventName = "删除划线";
                    eventTag = "删除划线点击";
                    break;

                case 119:
                    eventName = "我的引用";
                    eventTag = "我的引用按钮点击";
                    break;
                // A tag outside 100 to 119 is still reported, with both eventName and eventTag
                // empty.
                default:
                    eventName = "";
                    break;
            }
            ReaderControl.stat(eventName, eventTag);
        }
    }


    /**
     * 统计
     *
     * @param eventName
     * @param eventParamList
     */
    public static void stat(String eventName, String eventParamList) {
        // Both strings are passed through unchanged, so the label built by stat(int) reaches the
        // host as eventParamList.
        if (ReaderControl.readEventListener != null) {
            ReaderControl.readEventListener.stat(eventName, eventParamList);
        }
    }

    /**
     * Set only by initApplication and never reset in this class, so one call unlocks openEpub and
     * openPdf for the rest of the process.
     */
    private static boolean isInit = false;

    /**
     * app 初始化
     *
     * @param application
     * @param baseUrl     接口地址
     */
    public static void initApplication(Application application, String baseUrl) {
        isInit = true;
        // The address must be stored before ApiClient.init, which reads it back from ApiConfig on
        // the line below.
        ApiConfig.API_BASE_URL = baseUrl;
        // Initializes the speech SDK with the application context and a key=value parameter string
        // built on SpeechConstant.APPID.
        SpeechUtility.createUtility(application, SpeechConstant.APPID + "=YOUR_IFLYTEK_APP_ID");
        ApiClient.init(application, ApiConfig.API_BASE_URL, AppGlobal.appId, JYConfig.AppSecre, JYConfig.OrganizationId, 24, 1);
        // Downloads are written to the folder named by AppConfig.BASE_URL.
        DownloadService.getDownloadManager().setTargetFolder(AppConfig.BASE_URL);
    }


    /**
     * 阅读器的事件监听
     */
    public interface ReadEventListener {

        /**
         * 立即购买 license
         *
         * @param skuId
         * @param licenseType
         * @param activity
         */
        void buyNow(long skuId, int licenseType, Activity activity);

        /**
         * 停止听读
         */
        void stopAudio();

        /**
         * 阅读器统计
         *
         * @param eventName   event
         * @param eventParamList param
         */
        void stat(String eventName, String eventParamList);

    }

    /**
     * 阅读器语音播放事件监听
     */
    public interface ReadAudioEventListener {

        /**
         * 语音合成状态
         *
         * @param isHandle
         */
        void audioStatus(boolean isHandle);

        /**
         * Receives the values given to ReaderControl.audioProgress in the same order; the second
         * argument is named percent there and progress here.
         */
        void audioProgress(long skuId, int progress, int total, String audioDatas, String contentName);

    }


    /**
     * 语音合成进度
     *
     * @param skuId
     * @param percent
     * @param total
     * @param text
     * @param contentName
     */
    public static void audioProgress(long skuId, int percent, int total, String text, String contentName) {
        // Forwards synthesis progress to the audio listener unchanged, or drops it when no
        // listener is registered.
        if (ReaderControl.readAudioEventListener != null)
            ReaderControl.readAudioEventListener.audioProgress(skuId, percent, total, text, contentName);
    }


    /**
     * Forwards the status flag to audioStatus on the audio listener, and does nothing when no
     * listener is registered.
     */
    public static void audioShowStatus(boolean isHandle) {
        if (ReaderControl.readAudioEventListener != null)
            ReaderControl.readAudioEventListener.audioStatus(isHandle);
    }
}
