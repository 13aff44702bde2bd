/*
 * Reads a book aloud in the background through a speech synthesizer, feeding it the text of one
 * catalog section at a time in chunks of about 512 characters. startTTSService stores the
 * requested book in a static field and starts the service. onStartCommand then either loads that
 * book's first catalog and plays it, or toggles play and pause when the same book is already
 * loaded. Synthesizer callbacks chain the chunks, update the shared state (mState, isPlaying,
 * progress and highlight indexes), and mirror play state into a floating player window, the
 * reader, the notification and EventBus events. A one-second background loop pushes progress while
 * playing, and notification buttons and EventBus subscribers let other screens pause, resume,
 * restart a chunk, or jump between catalog parts.
 */
package com.galronor.readbox.epub.tts;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dk.floatingview.DkFloatingView;
import com.dk.floatingview.FloatWindow;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.galronor.readbox.R;
import com.galronor.readbox.ReaderControl;
import com.galronor.readbox.epub.EpubActivity;
import com.galronor.readbox.epub.tts.data.TTSCatalog;
import com.galronor.readbox.epub.tts.data.TTSDataBean;
import com.galronor.readbox.epub.tts.event.AudioBgChangeEvent;
import com.galronor.readbox.epub.tts.event.AudioNext;
import com.galronor.readbox.epub.tts.event.AudioPauseEvent;
import com.galronor.readbox.epub.tts.event.AudioPlayOrPauseEvent;
import com.galronor.readbox.epub.tts.event.AudioPrevious;
import com.galronor.readbox.epub.tts.event.AudioProgressEvent;
import com.galronor.readbox.epub.tts.event.AudioRestart;
import com.galronor.readbox.epub.tts.event.AudioStartEvent;
import com.galronor.readbox.epub.tts.event.AudioStopEvent;
import com.galronor.readbox.epub.tts.event.AudioToCatalogEvent;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.geometerplus.android.fbreader.core.EpubHelper;
import org.geometerplus.fbreader.fbreader.CircleImageView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TTSService extends Service implements NotificationHelper.NotificationHelperListener {

    /**
     * Set on the start intent by startTTSService, but onStartCommand does not read the action, so
     * any start command acts on currentTTSData.
     */
    private static String ACTION_START = "ACTION_START";
    private static String TTS_String = "ttsString";
    private static String RESOURCE = "resource";
    //语音合成对象
    private SpeechSynthesizer mTts;
    //缓冲进度
    private int mPercentForBuffering = 0;
    //播放进度
    private int mPercentForPlaying = 0;
    //引擎类型
    private String mEngineType = "cloud";
    //当前Toast对象
    private Toast mToast;
    /**
     * Holds the speed, pitch, volume and stream-type settings, which setParam reads as strings
     * with defaults "50", "50", "50" and "3".
     */
    private SharedPreferences mSharedPreferences;
    private String[] mCloudVoicersEntries;
    private String[] mCloudVoicersValue;
    private RadioGroup mRadioGroup;
    //合成状态
    public enum Status {
        IDLE,
        STARTED,
        PAUSED,
        STOPPED,
        COMPLETED ;
    }
    /**
     * STARTED is set by tts_resume and by the begin, resume and progress callbacks; PAUSED by
     * tts_pause and onSpeakPaused; STOPPED just before stopSpeaking whenever the text is replaced;
     * COMPLETED when the last chunk ends or synthesis fails.
     */
    private Status mState = Status.IDLE;

    /**
     * Passed to createSynthesizer in onCreate; the init result code is ignored.
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
        }
    };

    /**
     * progress is an estimated character index in texts reached by speech, computed in
     * onSpeakProgress; maxLength is texts.length() - 1, the divisor for the percentage.
     */
    private int progress ;
    private int maxLength;
    /**
     * Full text of currentCatalog and all its descendants, rebuilt by refreshText; catalogTitle is
     * the title shown with progress.
     */
    private String texts = "";
    private String catalogTitle = "";
    /**
     * startIndex is the inclusive end of the chunk last handed to the synthesizer, which is also
     * where the next chunk starts; preIndex is that chunk's start and currentLength its length.
     */
    private int startIndex = 0;
    private int currentLength = 0;
    /**
     * Normal chunk size in characters; getNextString can end the final chunk up to 19 characters
     * further.
     */
    private int ttsLength = 512;
    private int preIndex = 0;
    /**
     * Static so other classes can read the spoken position through getCurrentTextIndex;
     * refreshText resets it to 0 and onSpeakProgress sets it to progress.
     */
    private static int currentTextIndex;

    //文本显示
    DecimalFormat dFormat = new DecimalFormat("0.00");
    /**
     * Latest progress percentage, formatted by dFormat with two decimals plus "%", as sent by
     * notifyByTime.
     */
    private String text="0.00";
    /**
     * currentTTSData is the last book requested through startTTSService, while ttsData is the book
     * actually loaded; startOrPause copies the former into the latter when the ids differ.
     */
    private static TTSDataBean currentTTSData;
    private static String currentPartCode;

    /**
     * True only when the isPlaying flag is set and the last requested book has the given id.
     */
    public static boolean isCurrentPlaying(long id){
        if (isPlaying && getTTSDataBean() != null && getTTSDataBean().id == id)
            return true;

        return false;
    }

    public static TTSDataBean getTTSDataBean(){
        return currentTTSData;
    }

    public static String getCurrentPartCode(){
        return currentPartCode;
    }

    public static int getCurrentTextIndex(){
        return currentTextIndex;
    }

    /**
     * Returns null when no book has been requested yet.
     */
    public static String getCoverUrl()
    {
        if (getTTSDataBean() != null)
            return getTTSDataBean().getCoverUrl();
        else
            return null;
    }

    /**
     * Stores the bean statically before starting the service so that onStartCommand can read it; a
     * null bean does nothing. The context comes from TTSHelper.getContext(), which must be
     * available.
     */
    public static void startTTSService(TTSDataBean ttsDataBean){
        if (ttsDataBean == null)
            return;
        Intent intent = new Intent(TTSHelper.getContext(),TTSService.class);
        intent.setAction(ACTION_START);
        currentTTSData = ttsDataBean;
        TTSHelper.getContext().startService(intent);
    }

    @Override
    public void onCreate() {
        // Order matters: the synthesizer must exist before any playback, and isInit is set only
        // after the floating window and its views exist, so showHideFloat and
        // readerActivityShowHide do nothing before then.
        super.onCreate();
        // 初始化合成对象
        mTts = SpeechSynthesizer.createSynthesizer(TTSService.this, mTtsInitListener);
        // 云端发音人列表
        mCloudVoicersEntries = getResources().getStringArray(R.array.voicer_cloud_entries);
        mCloudVoicersValue = getResources().getStringArray(R.array.voicer_cloud_values);

        mSharedPreferences = getSharedPreferences("com.galronor.tts.xx.setting", Context.MODE_PRIVATE);
        mEngineType = "cloud";
        EventBus.getDefault().register(TTSService.this);
        registerBroadcastReceiver();

        // Every second, pushes the current progress to TTSHelper and the notification;
        // notifyByTime only acts in the STARTED state, so paused or finished playback sends
        // nothing. An interrupt is printed and the loop carries on.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true){
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    notifyByTime();
                }
            }
        }).start();

        // Builds the floating player window from the audio_float_view layout; its views are looked
        // up below once it exists.
        FloatWindow
                .with(getApplication())
                .setLayoutId(R.layout.audio_float_view)
                .setFilter(TTSActivity.class)
                .build();

        // The cover reopens EpubActivity for the current book with showTTS set, the status button
        // toggles playback the same way onAudioPlayOrPauseEvent does, and the close button pauses
        // if playing and then hides the window.
        FloatWindow.get().setOnClickListener(new DkFloatingView.ViewClickListener() {
            @Override
            public void onClick(int viewId) {
                if (R.id.audio_cover == viewId)
                {
                    if (FloatWindow.get().getCurrentActivity() != null && getTTSDataBean() != null)
                    {
                        Intent intent = new Intent(FloatWindow.get().getCurrentActivity(), EpubActivity.class);
                        intent.putExtra("bookId", currentTTSData.getId());
                        intent.putExtra("resourceType", currentTTSData.resourceType);
                        intent.putExtra("showTTS", true);
                        FloatWindow.get().getCurrentActivity().startActivity(intent);
                    }

                }else if (R.id.audio_status == viewId)
                {
                    if (ttsData != null)
                    {
                        if (mState == Status.STARTED)
                        {
                            tts_pause();
                        }else if (mState == Status.PAUSED)
                        {
                            tts_resume();
                        }else if (mState == Status.COMPLETED){
                            // After completion, replays the current catalog from its first
                            // character; texts is kept and only the read position and highlight
                            // range are zeroed.
                            startIndex = 0;
                            sIndex = 0;
                            eIndex = 0;
                            tts_play();
                        }
                    }
                }else if (R.id.audio_close == viewId)
                {
                    if (mState == Status.STARTED)
                        tts_pause();
                    showHideFloat(false);
                }
            }
        });

        // Looked up only after the window is built; refreshBg and audioShowStatus return early
        // while these are null.
        audio_parent = FloatWindow.get().getView().findViewById(R.id.audio_parent);
        audio_cover = FloatWindow.get().getView().findViewById(R.id.audio_cover);
        audio_status = FloatWindow.get().getView().findViewById(R.id.audio_status);
        audio_close = FloatWindow.get().getView().findViewById(R.id.audio_close);
        refreshBg();
        isInit = true;
    }

    private View audio_parent;
    private CircleImageView audio_cover;
    private ImageView audio_status,audio_close;

    /**
     * Maps the reader's read mode to a background for the floating window: modes 1 and 4 share
     * shape_audio_bg3, and any other value than 1 to 4 gets the default.
     */
    private void refreshBg()
    {
        if (audio_parent == null)
            return;

        int readMode = EpubHelper.getReadMode(this);
        switch(readMode){
            case 1:
                audio_parent.setBackgroundResource(R.drawable.shape_audio_bg3);
                break;
            case 2:
                audio_parent.setBackgroundResource(R.drawable.shape_audio_bg1);
                break;
            case 3:
                audio_parent.setBackgroundResource(R.drawable.shape_audio_bg2);
                break;
            case 4:
                audio_parent.setBackgroundResource(R.drawable.shape_audio_bg3);
                break;
            default:
                audio_parent.setBackgroundResource(R.drawable.shape_audio_bg);
                break;
        }
    }

    /**
     * Static so that the static readerActivityShowHide can see whether the floating window has
     * been built.
     */
    private static boolean isInit;
    /**
     * Reloads the cover with Glide on every call and shows the stop icon while playing or the play
     * icon otherwise.
     */
    private void audioShowStatus(boolean isPlaying)
    {
        if (audio_status == null || audio_cover == null)
            return;

        Glide.with(this).load(getCoverUrl()).into(audio_cover);
        refreshBg();

        if (isPlaying)
        {
            audio_status.setImageResource(org.geometerplus.zlibrary.ui.android.R.drawable.ic_audio_stop);
        }else {
            audio_status.setImageResource(org.geometerplus.zlibrary.ui.android.R.drawable.ic_audio_play);
        }
    }

    @Override
    public void onDestroy() {
        // Stops and releases the synthesizer before unregistering from EventBus and the
        // notification broadcasts.
        super.onDestroy();
        if (null != mTts) {
            mTts.stopSpeaking();
            mTts.destroy();
        }
        EventBus.getDefault().unregister(this);
        unRegisterBroadcastReceiver();
    }


    private static TTSDataBean ttsData;
    private TTSCatalog currentCatalog;
    /**
     * Every start command goes through startOrPause with currentTTSData, so calling
     * startTTSService again with the loaded book toggles playback instead of restarting it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (currentTTSData != null)
            startOrPause(currentTTSData);

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * A first or different book is loaded from scratch; the same id toggles. Example: book 5 is
     * STARTED and book 5 is requested, so it pauses; book 7 is requested, so speech stops, the
     * notification is set up for 7, its first top-level catalog is loaded and played from the
     * start.
     */
    private void startOrPause(TTSDataBean ttsDataBean)
    {
        if (((ttsData == null && ttsDataBean != null) || (ttsDataBean != null && ttsData.getId() != ttsDataBean.getId())))
        {
            mState = Status.STOPPED;
            mTts.stopSpeaking();
            ttsData = ttsDataBean;
            NotificationHelper.getInstance().init(this,ttsData);
            // The first top-level catalog starts playback; refreshText returns early when this is
            // null.
            currentCatalog = ttsData.ttsCatalogs != null ? ttsData.ttsCatalogs.get(0) : null;
            refreshText();
            tts_play();
        }else if ((ttsData != null && ttsDataBean != null && ttsData.getId() == ttsDataBean.getId()))
        {
            if (mState == Status.PAUSED)
            {
                tts_resume();
            }else if (mState == Status.STARTED)
            {
                tts_pause();
            } else if (mState == Status.STOPPED || mState == Status.COMPLETED)
            {
                refreshText();
                tts_play();
            }
        }
    }

    /**
     * Because currentCatalog's text includes all its children, the part that follows it comes
     * after its deepest last descendant. Example: partCodeStartId [a, a1, a2, b], with current
     * catalog a whose last leaf is a2 at index 2, gives true since b exists at index 3. Returns
     * false when the leaf has no part code or the code is not in the list.
     */
    private boolean hasNextTTSCatalog()
    {
        if (ttsData != null && currentCatalog != null)
        {
            TTSCatalog catalog = currentCatalog;
            while (catalog.child.size() > 0)
            {
                catalog = catalog.child.get(catalog.child.size()-1);
            }
            String partcode = catalog.partcode;
            if (TextUtils.isEmpty(partcode))
                return false;

            int length = ttsData.partCodeStartId.size();
            for (int i = 0; i < length; i++)
            {
                if (ttsData.partCodeStartId.get(i).equals(partcode))
                {
                    return i+1 < length;
                }
            }
        }
        return false;
    }

    /**
     * Uses the catalog's own part code rather than a leaf's, since the previous part comes before
     * where this catalog starts. It is false at index 0 or when the code is missing.
     */
    private boolean hasPreTTSCatalog()
    {
        if (ttsData != null && currentCatalog != null)
        {
            String partcode = currentCatalog.partcode;
            if (TextUtils.isEmpty(partcode))
                return false;

            int length = ttsData.partCodeStartId.size();
            for (int i = 0; i < length; i++)
            {
                if (ttsData.partCodeStartId.get(i).equals(partcode))
                {
                    return i-1 >= 0;
                }
            }
        }
        return false;
    }

    /**
     * Finds the part code after the current catalog's last leaf, as hasNextTTSCatalog does, and
     * loads the catalog with that code. If the code is not found in the tree, the current catalog
     * and text are kept.
     */
    private void setNextTTSString()
    {
        if(hasNextTTSCatalog())
        {
            TTSCatalog catalog = currentCatalog;
            while (catalog.child.size() > 0)
            {
                catalog = catalog.child.get(catalog.child.size()-1);
            }
            String partcode = catalog.partcode;
            if (TextUtils.isEmpty(partcode))
                return;
            int length = ttsData.partCodeStartId.size();
            for (int i = 0; i < length; i++)
            {
                if (partcode.equals(ttsData.partCodeStartId.get(i)))
                {
                    if (i+1 < length){
                        partcode = ttsData.partCodeStartId.get(i+1);
                        break;
                    }
                }
            }
            if(!setCurrentCatalog(ttsData.ttsCatalogs,partcode))
                return;
            refreshText();
        }
    }

    /**
     * Loads the catalog whose part code comes just before the current one in partCodeStartId,
     * keeping the current state if that code is not found in the tree.
     */
    private void setPreTTSString()
    {
        if(hasPreTTSCatalog())
        {
            String partcode = currentCatalog.partcode;
            if (TextUtils.isEmpty(partcode))
                return;
            int length = ttsData.partCodeStartId.size();
            for (int i = 0; i < length; i++)
            {
                if (partcode.equals(ttsData.partCodeStartId.get(i)))
                {
                    if (i-1 >= 0){
                        partcode = ttsData.partCodeStartId.get(i-1);
                        break;
                    }
                }
            }
            if(!setCurrentCatalog(ttsData.ttsCatalogs,partcode))
                return;
            refreshText();
        }
    }

    /**
     * Depth-first search that checks each node before its children and stops at the first match.
     * It returns false for a null or empty list or an empty code, leaving currentCatalog
     * unchanged.
     */
    private boolean setCurrentCatalog(ArrayList<TTSCatalog> ttsCatalogs,String partcode) {
        if (ttsCatalogs == null || ttsCatalogs.size() == 0 || TextUtils.isEmpty(partcode))
            return false;

        int length = ttsCatalogs.size();
        for (int i = 0; i < length; i++) {
            if (partcode.equals(ttsCatalogs.get(i).partcode)) {
                currentCatalog = ttsCatalogs.get(i);
                return true;
            }
            if (setCurrentCatalog(ttsCatalogs.get(i).child,partcode))
                return true;
        }
        return false;
    }

    /**
     * Resets every read position and highlight index so the next getNextString starts at character
     * 0 of the new text, and publishes the catalog's part code through the static getter.
     */
    private void refreshText()
    {
        if (ttsData == null || currentCatalog == null)
            return;
        startIndex = 0;
        currentTextIndex = 0;
        currentLength = 0;
        sIndex = 0;
        eIndex = 0;
        texts = getText(currentCatalog);
        catalogTitle = currentCatalog.getTitle();
        currentPartCode = currentCatalog.partcode;
    }

    /**
     * Concatenates innerText in pre-order with no separator: a parent "A" with children "B" and
     * "C" gives "ABC".
     */
    private String getText(TTSCatalog ttsCatalog)
    {
        if (ttsCatalog == null)
            return "";

        StringBuilder builder = new StringBuilder(ttsCatalog.innerText);
        if (ttsCatalog.child.size() > 0)
        {
            int length = ttsCatalog.child.size();
            for (int i = 0;i < length;i ++)
            {
                TTSCatalog child = ttsCatalog.child.get(i);
                builder.append(getText(child));
            }
        }
        return builder.toString();
    }

    /**
     * Cuts the next chunk and advances startIndex. Example with 1100 characters: 0 + 512 <= 1080,
     * so the result is substring(0, 513) and startIndex becomes 512; next is substring(512, 1025);
     * then 1536 > 1080, so the rest becomes substring(1024, 1100) with currentLength 75. With 530
     * characters, 512 > 510, so the whole text is one chunk. The end is startIndex + 1, so the
     * character at startIndex ends one chunk and begins the next. Returns "" once the text is used
     * up.
     */
    private String getNextString()
    {
        if (!hasCurrentCatalogNext())
            return "";

        preIndex = startIndex;

        if (startIndex + ttsLength <= texts.length() - 20)
        {
            startIndex = startIndex + ttsLength;
            currentLength = ttsLength;
        }else
        {
            currentLength = texts.length() - 1 - startIndex;
            startIndex = texts.length() - 1;
        }

        return texts.substring(preIndex,startIndex+1);
    }

    /**
     * False for empty text and once startIndex has reached the last character.
     */
    private boolean hasCurrentCatalogNext() {
        if (!TextUtils.isEmpty(texts) && startIndex < texts.length() - 1)
            return true;
        else
            return false;
    }

    /**
     * 开始合成
     **/
    private void tts_play() {
        // 根据合成引擎设置相应参数
        setParam();

        // Parameters are reapplied before every chunk, so a change to voicer or the stored
        // preferences takes effect from the next chunk.
        mTts.startSpeaking(getNextString(), mTtsListener);
    }

    /**
     * 停止合成
     */
    private void tts_cancel() {
        mTts.stopSpeaking();
    }

    /**
     * 暂停播放
     */
    private void tts_pause() {
        // mState changes at once instead of waiting for onSpeakPaused, so a quick second toggle
        // already resumes.
        mState = Status.PAUSED;
        mTts.pauseSpeaking();
    }

    /**
     * 继续播放
     */
    private void tts_resume() {
        mState = Status.STARTED;
        mTts.resumeSpeaking();
    }

    /**
     * 合成回调监听。
     */
    private int sIndex;
    /**
     * sIndex and eIndex are the highlighted range in texts, sent to TTSHelper.onProgress; they are
     * reset to 0 whenever the text is reloaded or replayed.
     */
    private int eIndex;
    /**
     * Callbacks keep mState and isPlaying in step with the synthesizer and notify the floating
     * window, ReaderControl and EventBus; this service also receives its own start and pause
     * events, which switch the notification's play icon.
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            mState = Status.STARTED;
            EventBus.getDefault().post(new AudioStartEvent(ttsData.id,mState == Status.STARTED));
            ReaderControl.audioShowStatus(mState == Status.STARTED);

            isPlaying = true;

            showHideFloat(isPlaying);
            audioShowStatus(isPlaying);
        }

        @Override
        public void onSpeakPaused() {
            mState = Status.PAUSED;
            EventBus.getDefault().post(new AudioPauseEvent(ttsData.id,mState == Status.STARTED));
            ReaderControl.audioShowStatus(mState == Status.STARTED);

            isPlaying = false;

            audioShowStatus(isPlaying);
        }

        @Override
        public void onSpeakResumed() {
            mState = Status.STARTED;
            EventBus.getDefault().post(new AudioStartEvent(ttsData.id,mState == Status.STARTED));
            ReaderControl.audioShowStatus(mState == Status.STARTED);

            isPlaying = true;
            audioShowStatus(isPlaying);
            showHideFloat(isPlaying);
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
        }


        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            mState = Status.STARTED;
            // 播放进度
            progress = startIndex - (currentLength * (100 - percent))  / 100;
            maxLength = texts.length() - 1;
            currentTextIndex = progress;
            text = getString((progress*1.0d / maxLength * 100)) + "%";

            // The synthesizer's positions are relative to the chunk, so they are offset by
            // preIndex, the chunk's first character in texts.
            beginPos = beginPos > 0 ? beginPos + 1 : beginPos;
            //设置当前高亮区间
            int s = preIndex + beginPos;
            int e = preIndex + endPos;
            // The highlight only moves forward: it is replaced when there is none yet or when
            // progress has passed the old end, and is pushed at once rather than on the next timer
            // tick.
            if (eIndex == 0 || progress > eIndex)
            {
                sIndex = s;
                eIndex = e;
                notifyByTime();
            }
            isPlaying = true;
        }
        @Override
        public void onCompleted(SpeechError error) {
            // A chunk that finished cleanly with text left starts the next chunk, which chains
            // chunks within one catalog only. Otherwise playback ends: "100%" is reported, a
            // paused event is posted and any error is logged.
            if (error == null && hasCurrentCatalogNext()) {
                tts_play();
            }else
            {
                mState = Status.COMPLETED;
                TTSHelper.onProgress(ttsData.getId(),progress, maxLength, catalogTitle, "100%",sIndex,eIndex);
                NotificationHelper.getInstance().showProgress("100%",catalogTitle);
                EventBus.getDefault().post(new AudioPauseEvent(ttsData.id,mState == Status.STARTED));
                isPlaying = false;
                if (error != null) {
                    Log.e("TTSService",error.toString());
                }
            }

            audioShowStatus(isPlaying);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Static so isCurrentPlaying can read it; set true on begin, resume and progress, and false on
     * pause and completion.
     */
    private static boolean isPlaying;

    /**
     * Formats with dFormat, which gives exactly two decimals.
     */
    private String getString(double v) {
        return dFormat.format(v);
    }

    /**
     * 参数设置
     */
    private void setParam() {
        // 清空参数
        mTts.setParameter("params", null);
        // 根据合成引擎设置相应参数
        if (mEngineType.equals("cloud")) {
            // Rate, pitch and volume come from the stored preferences as strings, and the voice
            // from the static voicer.
            mTts.setParameter("engine_type", "cloud");
            mTts.setParameter("tts_data_notify", "1");
            // 设置在线合成发音人
            mTts.setParameter("voice_name", voicer);
            //设置合成语速
            mTts.setParameter("speed", mSharedPreferences.getString("speed_preference", "50"));
            //设置合成音调
            mTts.setParameter("pitch", mSharedPreferences.getString("pitch_preference", "50"));
            mTts.setParameter("volume", mSharedPreferences.getString("volume_preference", "50"));
        } else {
            mTts.setParameter("engine_type", "local");
            mTts.setParameter("voice_name", "");
        }

        //设置播放器音频流类型
        mTts.setParameter("stream_type", mSharedPreferences.getString("stream_preference", "3"));
        // 设置播放合成音频时不请求音频焦点
        mTts.setParameter("request_audio_focus", "false");

        // 设置音频保存格式与路径
        mTts.setParameter("audio_format", "pcm");
        // Synthesized audio is written as PCM to tts.pcm under the app's external "msc" files
        // directory.
        mTts.setParameter("tts_audio_path", getExternalFilesDir("msc").getAbsolutePath() + "/tts.pcm");
    }

    private File pcmFile;
    /**
     * Static and shared by all callers; setParam reads it at the start of each chunk. It starts
     * equal to yifei, so isYiFei is true by default.
     */
    public static String voicer = "x4_xiaoguo";
    private static String yifei = "x4_xiaoguo";
    private static String qige = "x4_guanyijie";
    private static String xiaoyaozi = "x4_xiaohou";

    /**
     * Each setter assigns one of three fixed voice names to voicer; the is methods below compare
     * voicer with the same names.
     */
    public static  void setYiFei()
    {
        voicer = yifei;
    }

    public static  void setQiGe()
    {
        voicer = qige;
    }

    public static  void setXiaoYaoZi()
    {
        voicer = xiaoyaozi;
    }

    public static  boolean isYiFei()
    {
        return yifei.equals(voicer);
    }

    public static  boolean isQiGe()
    {
        return qige.equals(voicer);
    }

    public static  boolean isXiaoYaoZi()
    {
        return xiaoyaozi.equals(voicer);
    }

    /**
     * Called by the one-second loop and by onSpeakProgress; it sends book id, position, length,
     * title, percentage and highlight range to TTSHelper and updates the notification, but only
     * while STARTED with a book loaded.
     */
    private void notifyByTime()
    {
        if (mState == Status.STARTED && ttsData != null)
        {
            TTSHelper.onProgress(ttsData.getId(),progress, maxLength, catalogTitle, text,sIndex,eIndex);
            //update notification
            NotificationHelper.getInstance().showProgress(text,catalogTitle);
        }
    }
    /**
     * Outside EpubActivity the window's view is made visible first, then the window is shown or
     * hidden; nothing happens before onCreate has built the window.
     */
    private void showHideFloat(boolean b) {
        if (!isInit)
            return;

        if (!(FloatWindow.get().getCurrentActivity() instanceof EpubActivity))
        {
            FloatWindow.get().getView().setVisibility(View.VISIBLE);
        }

        if (b)
        {
            FloatWindow.get().show();
        }else
        {
            FloatWindow.get().hide();
        }
    }

    /**
     * Only switches the floating view between VISIBLE and GONE and does not show or hide the
     * window itself.
     */
    public  static  void readerActivityShowHide(boolean b)
    {
        if (!isInit)
            return;

        if (b)
        {
            FloatWindow.get().getView().setVisibility(View.VISIBLE);
        }else
        {
            FloatWindow.get().getView().setVisibility(View.GONE);
        }
    }


    @Override
    public void onNotificationInit() {
        try {
            // Called back through NotificationHelper.NotificationHelperListener after the
            // notification is set up in startOrPause; it keeps the service in the foreground under
            // notification id 274, and any failure is only logged.
            this.startForeground(274, NotificationHelper.getInstance().getNotification());
        }catch (Exception ex)
        {
            Log.i("onNotificationInit",ex.getMessage());
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // BroadCastReceiver 相关
    ///////////////////////////////////////////////////////////////////////////

    private NotificationReceiver mReceiver;

    /**
     * 注册广播接收者，接受通知栏状态广播
     */
    private void registerBroadcastReceiver() {
        // The null check means the receiver is registered once per receiver instance.
        if (mReceiver == null) {
            mReceiver = new NotificationReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(NotificationReceiver.ACTION_STATUS_BAR);
            registerReceiver(mReceiver, filter);
        }
    }

    /**
     * 注销广播接收者
     */
    private void unRegisterBroadcastReceiver() {
        if (mReceiver != null) unregisterReceiver(mReceiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: no binding is offered.
        return null;
    }

    /**
     * Turns notification button broadcasts into EventBus events tagged with the loaded book's id,
     * which this service's own subscribers handle. ACTION_STATUS_BAR is built from the package
     * name when the class is first loaded, so TTSHelper's context must exist by then.
     */
    public static class NotificationReceiver extends BroadcastReceiver {
        public static final String ACTION_STATUS_BAR = TTSHelper.getContext().getPackageName() + ".NOTIFICATION_ACTIONS";
        public static final String EXTRA = "extra";
        public static final String EXTRA_PRE = "play_previous";
        public static final String EXTRA_NEXT = "play_next";
        public static final String EXTRA_PLAY = "play_pause";
        public static final String EXTRA_FAV = "play_favourite";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || TextUtils.isEmpty(intent.getAction())) return;
            switch (intent.getStringExtra(EXTRA)) {
                case EXTRA_PRE: // player bar previous
                    EventBus.getDefault().post(new AudioPrevious(ttsData.getId()));
                    break;

                case EXTRA_NEXT: // player bar next
                    EventBus.getDefault().post(new AudioNext(ttsData.getId()));
                    break;

                case EXTRA_PLAY: // player bar play / pause
                    EventBus.getDefault().post(new AudioPlayOrPauseEvent(ttsData.getId()));
                    break;

                // The favourite button has no effect here.
                case EXTRA_FAV: // player bar favourite
                    break;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioProgressEvent(AudioProgressEvent event){
    }

    ///////////////////////////////////////////////////////////////////////////
    //EventBus 相关
    ///////////////////////////////////////////////////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioToCatalogEvent(AudioToCatalogEvent event)
    {
        // Switches to the given book and catalog, stops current speech and plays the new catalog's
        // text from its start.
        if(event != null && event.ttsDataBean != null && event.catalog != null)
        {
            ttsData = event.ttsDataBean;
            mState = Status.STOPPED;
            mTts.stopSpeaking();
            currentCatalog = event.catalog;
            refreshText();
            tts_play();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPreviousEvent(AudioPrevious event){
        // Acts only for the loaded book and only when an earlier part exists; otherwise speech
        // continues unchanged.
        if(event != null && event.id == ttsData.id)
        {
            if (!hasPreTTSCatalog())
            {
                return;
            }

            mState = Status.STOPPED;
            mTts.stopSpeaking();
            setPreTTSString();
            tts_play();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioNextEvent(AudioNext event){
        // Acts only for the loaded book and only when a later part exists; then it stops, loads
        // that part and plays it from its start.
        if(event != null && event.id == ttsData.id)
        {
            if (!hasNextTTSCatalog())
            {
                return;
            }

            mState = Status.STOPPED;
            mTts.stopSpeaking();
            setNextTTSString();
            tts_play();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioRestartEvent(AudioRestart event){
        // Replays the chunk being spoken by rewinding startIndex to that chunk's start before
        // cutting it again; it has no effect unless playing.
        if(mState == Status.STARTED)
        {
            mState = Status.STOPPED;
            mTts.stopSpeaking();
            startIndex = preIndex;
            tts_play();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayOrPauseEvent(AudioPlayOrPauseEvent event){
        // An id of -1 matches whichever book is loaded. STARTED pauses, PAUSED resumes, COMPLETED
        // replays from the start, and STOPPED or IDLE do nothing.
        if (event != null && ttsData != null && (ttsData.id == event.id || event.id == -1))
        {
            if (mState == Status.STARTED)
            {
                tts_pause();
            }else if (mState == Status.PAUSED)
            {
                tts_resume();
            }else if (mState == Status.COMPLETED){
                startIndex = 0;
                sIndex = 0;
                eIndex = 0;
                tts_play();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayOrPauseEvent(AudioStopEvent event){
        // A stop event only pauses, so playback can resume from the same point.
        if (event != null && mState == Status.STARTED)
        {
            tts_pause();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPauseEvent(AudioPauseEvent event){
        // The started flag carried by the event chooses the notification's play or pause look;
        // EventBus picks the handler by parameter type.
        showStatus(event.isStarted);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStartEvent(AudioStartEvent event){
        showStatus(event.isStarted);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioBgChangeEvent(AudioBgChangeEvent event){
        // Posted when the reading theme changes, so the floating window's background follows the
        // read mode.
        refreshBg();
    }

    private void showStatus(boolean isStart)
    {
        // Switches only the notification's button state; mState is not changed here.
        if (isStart)
            NotificationHelper.getInstance().showPlayStatus();
        else
            NotificationHelper.getInstance().showPauseStatus();
    }
}
