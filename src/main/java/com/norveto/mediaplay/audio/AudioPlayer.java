/*
 * Wraps one AliVcMediaPlayer in a process-wide singleton that keeps a state code and passes player
 * events to registered OnPlayerEventListeners. init must run first: it creates the player and a
 * main-looper handler and wires the prepared, completed and seek callbacks. mplay starts preparing
 * audioUrl. The prepared callback seeks to a saved fraction if one is set, starts playback, and
 * starts the 300 ms progress runnable either at once or one second after that seek finishes. A
 * second handler re-arms a five-second timer while playing. release destroys the player so a later
 * init can build a new one.
 */
package com.norveto.mediaplay.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.norveto.administrator.m3u8.m3u8.M3u8Server;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AudioPlayer {
    public static final int STATE_DESTORY = -1; /*释放*/
    public static final int STATE_IDLE = 0;/*部分释放*/
    public static final int STATE_PAUSE = 3;/*暂停*/
    public static final int STATE_COMPLETED = 5;/*结束*/
    private static final long TIME_UPDATE = 300L;
    public static final int STATE_STOP = 4;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PREPARING = 1;
    /**
     * Holds one of the STATE_* codes; it is updated by player callbacks, the control methods and
     * the setPlayState* setters.
     */
    private int state = STATE_IDLE;
    private String audioUrl;
    private Context context;
    private float currentSpeed = 1.0f;
    private float seep = 1.0f;
    /**
     * Start position as a fraction of the duration; 0 means start from the beginning, and it is
     * cleared once the seek it triggered completes.
     */
    private float preparToPosition;/*准备位置*/
    private AliVcMediaPlayer mPlayer;
    /**
     * Built when the singleton is built, so this handler uses the looper of the thread that first
     * calls get().
     */
    private ProgressUpdateTimerInter mProgressUpdateTimerInter = new ProgressUpdateTimerInter(this);

    /**
     * The holder class is loaded on the first call, so the single instance is created lazily and
     * only once.
     */
    public static AudioPlayer get() {
        return SingletonHolder.instance;
    }

    // 播放回调
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();

    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        // Uses equals, so registering the same listener twice keeps one entry and it is called
        // once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }


    public void init(Context context) {
        // Later calls do nothing, even with a different context, until release sets mPlayer back
        // to null.
        if (mPlayer != null) return;
        this.context = context.getApplicationContext();
        // Main-looper handler, so mPublishRunnable and its listener calls run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        mPlayer = new AliVcMediaPlayer(context);
        mPlayer.setPreparedListener(new MediaPlayer.MediaPlayerPreparedListener() {
            @Override
            public void onPrepared() {
                Log.i("onPrepared", "---->+AonPrepared = ");
                for (OnPlayerEventListener listener:listeners){
                    listener.getDuration(mPlayer.getDuration());
                    listener.onMediaPlayerPreparedListener();
                }
                // Example: preparToPosition 0.5 with a 200000 duration seeks to 100000 before play
                // is called.
                if (preparToPosition != 0) {
                    AudioPlayer.get().seekTo((int) (mPlayer.getDuration() * preparToPosition));
                }
                mPlayer.play();
                state = STATE_PLAYING;
                startProgressUpdateTimerInter();
                // With a pending seek, progress publishing is started by the seek-complete
                // callback instead of here.
                if (preparToPosition == 0) {
                    startPublishRunnable();
                }
                for (OnPlayerEventListener listener : listeners) {
                    listener.playStateCalls(state);
                }
            }
        });
        mPlayer.setCompletedListener(new MediaPlayer.MediaPlayerCompletedListener() {
            @Override
            public void onCompleted() {
                Log.i("onCompleted", "---->+AonCompleted = ");
                // State is set before stop and the listener calls, so a listener reading getState
                // sees STATE_COMPLETED.
                state = STATE_COMPLETED;
                mPlayer.stop();
                for (OnPlayerEventListener listener : listeners) {
                    listener.onCompleteds();
                }
            }
        });
        mPlayer.setSeekCompleteListener(new MediaPlayer.MediaPlayerSeekCompleteListener() {
            @Override
            public void onSeekCompleted() {
                //拖拽完成
                if (preparToPosition != 0) {
                    // Only for the seek that preparToPosition asked for: publishing starts one
                    // second later, and clearing the field keeps later user seeks from starting it
                    // again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startPublishRunnable();
                        }
                    }, 1000);
                    preparToPosition = 0;
                }
                Log.i("onSeekCompleted", "---->+AonSeekCompleted = ");
                // Runs after every seek, including the start-position seek, and tells listeners
                // one second late.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (OnPlayerEventListener listener : listeners) {
                            listener.onSeekCompleteListener();
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * 创建视频
     */
    public void mplay() {
        // Does nothing before init. Any exception is printed and leaves state unchanged, so it
        // never reaches STATE_PREPARING.
        try {
            if (mPlayer != null) {
                M3u8Server.execute();
                String path = audioUrl;
                mPlayer.prepareToPlay(path);
                state = STATE_PREPARING;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        try {
            // Acts only while the player is playing; otherwise state is left as it was.
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.pause();
                state = STATE_PAUSE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initPlayPause(String url) {
        // Needs init to have run, since mPlayer is used without a null check. An empty URL stops
        // playback but records STATE_PAUSE, not STATE_STOP.
        if (TextUtils.isEmpty(url)) {
            mPlayer.stop();
            state = STATE_PAUSE;
            return;
        }
        // Re-prepares unless this same URL is already preparing. Example: the same URL while
        // STATE_PLAYING prepares again; the same URL while STATE_PREPARING is skipped.
        if (TextUtils.isEmpty(audioUrl) || !url.equals(audioUrl) || state != STATE_PREPARING) {
            audioUrl = url;
            mplay();
        }
    }

    public void playPause() {
        //播放状态时暂停
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
                state = STATE_PAUSE;
            } else {
                mPlayer.resume();
                state = STATE_PLAYING;
            }
        }
        // Listeners are told even when there is no player, receiving whatever state was already
        // stored.
        for (OnPlayerEventListener listener : listeners) {
            listener.playStateCalls(state);
        }
    }

    /**
     * 停止播放(播放进度时间停止)
     */
    public void stopPlay() {
        // Unlike reset, this leaves preparToPosition and the progress runnable in place. The
        // runnable keeps posting but publishes nothing while the player is not playing.
        if (mPlayer == null) return;
        mPlayer.pause();
        mPlayer.stop();
        state = STATE_STOP;
    }

    /**
     * 主要起重置作用
     */
    public void reset() {
        if (mPlayer == null) return;
        mPlayer.pause();
        mPlayer.stop();
        state = STATE_IDLE;
        preparToPosition = 0;
        removemPublishRunnable();
    }

    /*播放时间更新处理*/
    private Handler handler;
    /**
     * Reposts itself every TIME_UPDATE (300 ms) for as long as both player and handler exist, but
     * sends positions only while playing and not completed. Once release nulls either field, the
     * next run stops the chain.
     */
    private Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && handler != null) {
                if (mPlayer.isPlaying() && state != STATE_COMPLETED) {
                    for (OnPlayerEventListener listener : listeners) {
                        listener.onPublishs(mPlayer.getCurrentPosition());
                    }
                }
                handler.postDelayed(this, TIME_UPDATE);
            }
        }
    };

    /**
     * 移除播放进度更新handler回调
     */
    public void removemPublishRunnable() {
        if (handler == null) return;
        // Removes every queued copy of the runnable, which also ends the self-reposting chain.
        handler.removeCallbacks(mPublishRunnable);
    }

    /**
     * 开启播放进度更新
     */
    public void startPublishRunnable() {
        if (handler == null) return;
        handler.postDelayed(mPublishRunnable, TIME_UPDATE);
    }

    // 开启播放进度更新
    private void startProgressUpdateTimerInter() {
        if (mProgressUpdateTimerInter != null) {
            // Clearing first keeps just one pending message, so repeated calls do not stack
            // timers.
            mProgressUpdateTimerInter.removeMessages(0);
            mProgressUpdateTimerInter.sendEmptyMessageDelayed(0, 5000);
        }
    }

    // 关闭播放进度更新
    private void stopProgressUpdateTimerInter() {
        if (mProgressUpdateTimerInter != null) {
            mProgressUpdateTimerInter.removeMessages(0);
        }
    }

    /**
     * Re-arms the timer on every message, giving a five-second loop that lasts until
     * stopProgressUpdateTimerInter removes the pending message.
     */
    private void handleProgressUpdateMessageInter(Message msg) {
        if (mPlayer != null) {
            mPlayer.getPlayerState();
        }
        startProgressUpdateTimerInter();
    }

    /**
     * Holds the player weakly, so queued messages do not keep it reachable; once it is collected,
     * messages are dropped and the loop stops.
     */
    private static class ProgressUpdateTimerInter extends Handler {
        private WeakReference<AudioPlayer> audioPlayerWeakReference;

        ProgressUpdateTimerInter(AudioPlayer audioPlayer) {
            audioPlayerWeakReference = new WeakReference<>(audioPlayer);
        }

        @Override
        public void handleMessage(Message msg) {
            AudioPlayer audioPlayer = audioPlayerWeakReference.get();
            if (audioPlayer != null) {
                audioPlayer.handleProgressUpdateMessageInter(msg);
            }
            super.handleMessage(msg);
        }
    }

    public int getState() {
        return state;
    }

    public int getDuration() {
        // Returns 0 before init or after release instead of touching a missing player.
        return mPlayer != null ? mPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mPlayer != null ? mPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(int msec) {
        // Needs an initialised player; there is no null check here or in setSpeed and isPlaying.
        mPlayer.seekTo(msec);
    }

    public void setSpeed(float speed) {
        currentSpeed = speed;
        mPlayer.setPlaySpeed(currentSpeed);
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void release() {
        // Nulling the handler before destroying the player makes mPublishRunnable stop
        // rescheduling on its next run.
        stopProgressUpdateTimerInter();
        handler = null;
        state = STATE_DESTORY;
        if (mPlayer == null) return;
        // Pause, stop, reset, then destroy; afterwards mPlayer is null, so init will create a
        // fresh player.
        mPlayer.pause();
        mPlayer.stop();
        mPlayer.reset();
        mPlayer.destroy();
        mPlayer = null;
    }

    public void playNext(boolean isAutoPlay) {

    }

    public float getPreparToPosition() {
        return preparToPosition;
    }

    public void setPreparToPosition(float preparToPosition) {
        this.preparToPosition = preparToPosition;
    }

    interface OnOutPreparedListener {
        void preparedListener();
    }

    private OnOutPreparedListener onOutPreparedListener;

    public void setOnOutPreparedListener(OnOutPreparedListener onOutPreparedListener) {
        this.onOutPreparedListener = onOutPreparedListener;
    }

    private static class SingletonHolder {
        private static AudioPlayer instance = new AudioPlayer();
    }

    /**
     * These setters change only the stored state code, never the player itself.
     */
    public void setPlayStateIdle() {
        state = STATE_IDLE;
    }

    public void setPlayStatePreparing() {
        state = STATE_PREPARING;
    }

    public void setPlayStatePlaying() {
        state = STATE_PLAYING;
    }

    public void setPlayStatePause() {
        state = STATE_PAUSE;
    }

    public void setPlayStateCompleted() {
        state = STATE_COMPLETED;
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }


    /**
     * Starts the player without updating state or notifying listeners.
     */
    public void play() {
        if (mPlayer != null) {
            mPlayer.play();
        }
    }

    public float getCurrentSpeed() {
        return currentSpeed;
    }
}
