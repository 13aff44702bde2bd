/*
 * A screen that controls text-to-speech playback of one book: it shows the title, cover, progress
 * and chosen voice, and sends commands out through TTSHelper and EventBus. The book arrives
 * through the static field currentData, which start() sets before launching; initData() copies it
 * into ttsData, and every button and event handler checks ttsData and its id. Playback state comes
 * back two ways: EventBus events handled on the main thread while registered (onCreate to
 * onDestroy), and the TTSHelper progress callback, set only between onResume and onPause. Three
 * inner popups pick a voice, set a speed kept in shared preferences, and jump to a catalog entry;
 * Back closes an open popup before leaving.
 */
package com.galronor.readbox.epub.tts;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galronor.readbox.R;
import com.galronor.readbox.ReaderControl;
import com.galronor.readbox.epub.EpubActivity;
import com.galronor.readbox.epub.tts.data.TTSCatalog;
import com.galronor.readbox.epub.tts.data.TTSDataBean;
import com.galronor.readbox.epub.tts.event.AudioNext;
import com.galronor.readbox.epub.tts.event.AudioPauseEvent;
import com.galronor.readbox.epub.tts.event.AudioPlayModeEvent;
import com.galronor.readbox.epub.tts.event.AudioPrevious;
import com.galronor.readbox.epub.tts.event.AudioProgressEvent;
import com.galronor.readbox.epub.tts.event.AudioRestart;
import com.galronor.readbox.epub.tts.event.AudioStartEvent;
import com.galronor.readbox.epub.tts.event.AudioToCatalogEvent;

import java.util.List;

import org.geometerplus.android.fbreader.core.SpecialPopupWindow;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Gets progress from TTSHelper's callback only while in the foreground, and from EventBus events
 * for as long as it stays registered.
 */
public class TTSActivity extends AppCompatActivity implements TTSHelper.OnTTSProgressCallBack {

    private View root_view;
    private View back;
    private TextView title;
    private ImageView ai_image;
    private TextView ai_text;
    private ImageView image;
    private View ai;
    private View yusu;
    private View chakan;
    private TextView currentTime;
    private SeekBar seekBar;
    private TextView allTime;
    private ImageView pre;
    private ImageView play;
    private ImageView next;
    private ImageView menu;


    /**
     * Static, so it outlives this activity instance; handlers compare event ids against it to
     * ignore events for other books.
     */
    private static TTSDataBean ttsData;//正在播放的数据，是静态数据
    /**
     * Static hand-off slot filled by start() before the activity exists, because the intent
     * carries no extras; a new instance reads whatever was stored last.
     */
    private static TTSDataBean currentData;//需要播放语音的数据
    private boolean isServiceStarted;// 服务是否开启


    /**
     * The popups are built lazily on first click and reused afterwards.
     */
    private AIPopWindow aiPopWindow;
    private YUSUPopWindow yusuPopWindow;
    private CatalogPopWindow catalogPopWindow;

    /**
     * A null book returns before launching, so currentData keeps its previous value; otherwise it
     * is stored before startActivity so onCreate or onNewIntent can read it.
     */
    public static void start(Activity activity, TTSDataBean data) {
        if (data == null) {
            return;
        }
        Intent intent = new Intent(activity, TTSActivity.class);
        currentData = data;
        activity.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so EventBus events keep arriving while the activity
        // is paused, unlike the TTSHelper callback.
        EventBus.getDefault().register(this);

        setContentView(R.layout.activity_tts_xx);
        requestPermissions();
        initView();
        // Views must be bound in initView before initData, because setData writes into title,
        // image and the progress labels.
        initData();
    }

    private void initView() {
        root_view = findViewById(R.id.root_view);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        ai_image = findViewById(R.id.ai_image);
        ai_text = findViewById(R.id.ai_text);
        image = findViewById(R.id.image);
        ai = findViewById(R.id.ai);
        yusu = findViewById(R.id.yusu);
        chakan = findViewById(R.id.chakan);
        currentTime = findViewById(R.id.currentTime);
        seekBar = findViewById(R.id.seekBar);
        allTime = findViewById(R.id.allTime);
        pre = findViewById(R.id.pre);
        play = findViewById(R.id.play);
        next = findViewById(R.id.next);
        menu = findViewById(R.id.menu);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (aiPopWindow == null) {
                    aiPopWindow = new AIPopWindow(TTSActivity.this);
                }
                aiPopWindow.show();
            }
        });
        yusu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yusuPopWindow == null) {
                    yusuPopWindow = new YUSUPopWindow(TTSActivity.this);
                }
                yusuPopWindow.show();
            }
        });
        chakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the reader at the spot the service is reading, taken from TTSService's
                // static part code and text index; does nothing without a book.
                if (ttsData != null) {
                    EpubActivity.start(TTSActivity.this, ttsData.id, TTSService.getCurrentPartCode(), TTSService.getCurrentTextIndex(), ttsData.resourceType);
                }
            }
        });
        pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ttsData != null) {
                    // Posts only when a book is loaded; the event carries its id so it concerns
                    // only that book.
                    EventBus.getDefault().post(new AudioPrevious(ttsData.getId()));
                }
            }
        });
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPlay();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ttsData != null) {
                    EventBus.getDefault().post(new AudioNext(ttsData.getId()));
                }
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (catalogPopWindow == null) {
                    catalogPopWindow = new CatalogPopWindow(TTSActivity.this);
                }
                if (ttsData != null) {
                    // The popup is created even without a book, but it is shown only when ttsData
                    // is set, using that book's catalog list.
                    catalogPopWindow.show(ttsData.ttsCatalogs);
                }
            }
        });
        refreshView();

    }

    /**
     * The toast appears only on the first play press of this activity instance, since isFirst is
     * an instance field that starts true. Reader audio is stopped through ReaderControl before the
     * TTS service is started with the current book.
     */
    private void startPlay() {
        if (isFirst) {
            isFirst = false;
            Toast.makeText(TTSActivity.this,"语音生成中,请稍后……", Toast.LENGTH_LONG).show();
        }
        ReaderControl.stopAudio();
        TTSHelper.startService(ttsData);
    }



    /**
     * Checks the three voices in order and shows the first match; if none matches, the icon and
     * label keep their previous contents.
     */
    private void refreshView(){
        if(TTSService.isYiFei()){
            ai_image.setImageResource(R.mipmap.ic_ai_xx);
            ai_text.setText("AI女声");
        } else if(TTSService.isQiGe()){
            ai_image.setImageResource(R.mipmap.ic_ai_nan_xx);
            ai_text.setText("AI男生1");
        } else if(TTSService.isXiaoYaoZi()){
            ai_image.setImageResource(R.mipmap.ic_ai_nan_xx);
            ai_text.setText("AI男生2");
        }
    }
    /**
     * Used after a change of voice or speed: stops reader audio, then posts AudioRestart so
     * playback starts over with the new setting.
     */
    private void reStartAudio(){
        ReaderControl.stopAudio();
        EventBus.getDefault().post(new AudioRestart());
    }

    private void initData() {
        setData(currentData);
    }
    /**
     * ttsData is assigned even when null, so later button clicks see no book and do nothing; a
     * null book also clears the labels through reset().
     */
    private void setData(TTSDataBean data) {
        ttsData = data;
        if(data != null){
            title.setText(data.title);
            Glide.with(this).load(data.getCoverUrl()).into(image);
        } else {
            reset();
        }
    }


    private void reset() {
        title.setText("");
        image.setImageBitmap(null);
        // Progress labels use the same percentage text as the progress handlers, where allTime is
        // always "100%".
        currentTime.setText("0.00%");
        allTime.setText("100%");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The callback is set only while in the foreground and cleared in onPause, so onProgress
        // never updates a hidden screen.
        TTSHelper.setCallBack(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TTSHelper.setCallBack(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //Android  6.0以上动态权限的申请
    private void requestPermissions() {
        // Asks for microphone and camera access on API 23 and up; 0x0010 is the request code that
        // identifies this request in any permission-result callback.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, 0x0010);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStartEvent(AudioStartEvent event) {
        // Ignores events without a loaded book or for a different book id; isStarted true means
        // playing, which shows the stop icon.
        if (event != null && ttsData != null && event.id == ttsData.id) {
            showEventView(event.isStarted);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayModeEvent(AudioPlayModeEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPauseEvent(AudioPauseEvent event) {
        // Same id filter as the start event, so a pause for another book leaves this screen's icon
        // unchanged.
        if (event != null && ttsData != null && event.id == ttsData.id) {
            showEventView(event.isStarted);
        }
    }

    /**
     * The button shows the action available: stop icon while playing, play icon otherwise.
     */
    private void showEventView(boolean isStarted) {
        if(isStarted){
            showPauseView();
        } else {
            showPlayView();
        }
    }

    private void showPlayView() {
        play.setImageResource(R.mipmap.ic_read_tts_play_xx);
    }

    private void showPauseView() {
        play.setImageResource(R.mipmap.ic_read_tts_stop_xx);
    }

    @Override
    public void onProgress(long id, int progress, int maxLength, String catalogTitle, String showProgress) {
        // runOnUiThread runs at once when already on the main thread and otherwise posts to it;
        // the id check runs inside, against ttsData at that moment. For example progress 300 with
        // maxLength 1200 puts the seek bar a quarter along, while the label shows showProgress as
        // given, and any progress marks the button as playing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ttsData != null && ttsData.getId() == id) {
                    seekBar.setMax(maxLength);
                    seekBar.setProgress(progress);
                    currentTime.setText(showProgress);
                    allTime.setText("100%");
                    title.setText(catalogTitle);
                    showEventView(true);
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioProgressEvent(AudioProgressEvent event) {
        // Same update as onProgress, already on the main thread through ThreadMode.MAIN, plus
        // refreshing the notification text through NotificationHelper.
        if (event != null && ttsData != null && ttsData.getId() == event.id) {
            seekBar.setMax(event.maxLength);
            seekBar.setProgress(event.progress);
            currentTime.setText(event.showProgress);
            allTime.setText("100%");
            title.setText(event.catalogTitle);
            showEventView(true);
            NotificationHelper.getInstance().showProgress(event.showProgress, event.catalogTitle);
        }
    }
    /**
     * Initialized per instance, so a recreated activity shows the first-play toast again.
     */
    private boolean isFirst = true;
    @Override
    public void onBackPressed() {
        //如果有AI弹框先返回
        if (aiPopWindow != null && aiPopWindow.isShowing()) {
            aiPopWindow.dismiss();
            return;
        }
        //如果有语速弹框先返回
        if (yusuPopWindow != null && yusuPopWindow.isShowing()) {
            yusuPopWindow.dismiss();
            return;
        }
        //如果有目录弹框先返回
        if (catalogPopWindow != null && catalogPopWindow.isShowing()) {
            catalogPopWindow.dismiss();
            return;
        }
        super.onBackPressed();
    }
    /**
     * Full-screen voice picker; being an inner class, it calls the activity's refreshView and
     * reStartAudio after a change.
     */
    public class AIPopWindow extends SpecialPopupWindow {
        private View close;
        private View yifei_parent;
        private View qige_parent;
        private View xiaoyaozi_parent;
        public AIPopWindow(Context context) {
            // Built as full width and wrap-content height, then setHeight below turns it into full
            // screen.
            super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(TTSActivity.this).inflate(R.layout.read_audio_ai_xx, null);
            setContentView(view);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setAnimationStyle(org.geometerplus.zlibrary.ui.android.R.style.popupwindow_to_top);
            setTouchable(true);
            setOutsideTouchable(true);

            close = view.findViewById(R.id.close);
            yifei_parent = view.findViewById(R.id.yifei_parent);
            qige_parent = view.findViewById(R.id.qige_parent);
            xiaoyaozi_parent = view.findViewById(R.id.xiaoyaozi_parent);

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            yifei_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the voice already chosen does nothing; otherwise the voice is set
                    // in TTSService, the activity indicator and popup selection are updated, the
                    // popup closes, and playback restarts with the new voice.
                    if(!TTSService.isYiFei()){
                        TTSService.setYiFei();
                        refreshView();
                        refresh();
                        dismiss();
                        reStartAudio();
                    }
                }
            });
            qige_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TTSService.isQiGe()){
                        TTSService.setQiGe();
                        refreshView();
                        refresh();
                        dismiss();
                        reStartAudio();
                    }
                }
            });
            xiaoyaozi_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!TTSService.isXiaoYaoZi()){
                        TTSService.setXiaoYaoZi();
                        refreshView();
                        refresh();
                        dismiss();
                        reStartAudio();
                    }
                }
            });
            // Marks the current voice once at construction; later changes update it through the
            // click handlers.
            refresh();
        }

        private void refresh() {
            // All three rows are bound together in the constructor, so checking one of them is
            // enough.
            if (yifei_parent != null) {
                yifei_parent.setSelected(TTSService.isYiFei());
                qige_parent.setSelected(TTSService.isQiGe());
                xiaoyaozi_parent.setSelected(TTSService.isXiaoYaoZi());
            }
        }

        public void show() {
            // Refreshes the activity's voice indicator before showing; the popup's own selection
            // comes from refresh().
            refreshView();
            showAtLocation(root_view, Gravity.TOP, 0, 0);
        }
    }

    /**
     * Speed picker; the speed is stored as a string under "speed_preference" in a private
     * preferences file, with 50 as default.
     */
    public class YUSUPopWindow extends SpecialPopupWindow {
        private SeekBar seekBar;
        private View close;
        private SharedPreferences mSharedPreferences;

        /**
         * Mirrors the seek bar position and is written to preferences when the user releases the
         * bar.
         */
        private int progress = 50;

        public YUSUPopWindow(Context context) {
            super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(TTSActivity.this).inflate(R.layout.read_audio_yusu_xx, null);
            setContentView(view);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setAnimationStyle(org.geometerplus.zlibrary.ui.android.R.style.popupwindow_to_top);
            setTouchable(true);
            setOutsideTouchable(true);

            mSharedPreferences = TTSActivity.this.getSharedPreferences("com.galronor.tts.xx.setting", Context.MODE_PRIVATE);
            seekBar = view.findViewById(R.id.seekBar);
            close = view.findViewById(R.id.close);

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Tracks every change, including the setProgress call at construction, so an
                    // unmoved bar still holds the stored value.
                    YUSUPopWindow.this.progress = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Saved only when the user lifts the finger, not on every step; for example a
                    // release at 70 stores "70", then the popup closes and playback restarts.
                    mSharedPreferences.edit().putString("speed_preference", "" + progress).apply();
                    dismiss();
                    reStartAudio();
                }
            });
            String speed_preference = mSharedPreferences.getString("speed_preference", "50");
            // A stored value that fails to parse is ignored, leaving the bar and the progress
            // field at their defaults.
            try {
                seekBar.setProgress(Integer.parseInt(speed_preference));
            } catch (Exception e) {
            }
        }

        public void show() {
            showAtLocation(root_view, Gravity.TOP, 0, 0);
        }
    }

    /**
     * Catalog picker that shows the book's entries or an empty-state view, and jumps playback to
     * the chosen entry.
     */
    public class CatalogPopWindow extends SpecialPopupWindow {
        private RecyclerView readCatalogList;
        private LinearLayout onCatalog;
        private TextView close;

        private TTSCatalogRecycleAdapter readCatalogRecycleAdapter;

        public CatalogPopWindow(Context context) {
            super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(TTSActivity.this).inflate(R.layout.read_audio_catalog_xx, null);
            setContentView(view);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setAnimationStyle(org.geometerplus.zlibrary.ui.android.R.style.popupwindow_to_top);
            setTouchable(true);
            setOutsideTouchable(true);

            readCatalogList = view.findViewById(R.id.readCatalogList);
            onCatalog = view.findViewById(R.id.onCatalog);
            close = view.findViewById(R.id.close);

            readCatalogRecycleAdapter = new TTSCatalogRecycleAdapter(context);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            readCatalogList.setLayoutManager(linearLayoutManager);
            readCatalogList.setAdapter(readCatalogRecycleAdapter);
            readCatalogRecycleAdapter.setOnItemClickListener(new TTSCatalogRecycleAdapter.OnItemClickListener() {
                @Override
                public void onClick(TTSCatalog data) {
                    // Locked entries are ignored; a null entry still goes through.
                    if (data != null) {
                        if (data.isLock()) {
                            return;
                        }
                    }
                    // With the service running, reader audio stops and AudioToCatalogEvent carries
                    // the book and the entry; otherwise startPlay starts the book without using
                    // the chosen entry.
                    if (TTSHelper.isIsServiceStarted()) {
                        ReaderControl.stopAudio();//停止阅读的语音
                        EventBus.getDefault().post(new AudioToCatalogEvent(ttsData, data));
                    } else {
                        startPlay();
                    }
                    // Reached for every entry that is not locked, so the popup closes after any
                    // jump or start.
                    dismiss();
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        }

        private void refresh(List<TTSCatalog> catalogs) {

            // The list is handed to the adapter before its count is read, so the count reflects
            // the new entries; for example an empty list shows onCatalog and hides the list.
            readCatalogRecycleAdapter.updateItems(catalogs);
            if (readCatalogRecycleAdapter != null) {
                if (readCatalogRecycleAdapter.getItemCount() == 0) {
                    onCatalog.setVisibility(View.VISIBLE);
                    readCatalogList.setVisibility(View.GONE);
                } else {
                    onCatalog.setVisibility(View.GONE);
                    readCatalogList.setVisibility(View.VISIBLE);
                }
            }
        }

        public void show(List<TTSCatalog> catalogs) {
            // Refreshes the list first so the popup never opens with a previous book's entries.
            refresh(catalogs);
            show();
        }

        public void show() {
            showAtLocation(root_view, Gravity.TOP, 0, 0);
        }

    }}
