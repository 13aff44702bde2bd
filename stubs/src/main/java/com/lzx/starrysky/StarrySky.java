// Stands in for StarrySky 2.x (com.lzx:StarrySkyJava), not served by any registry: a play list
// player over android.media.MediaPlayer. with() gives the one player; its stages (START, PAUSE,
// STOP, SWITCH, COMPLETION, ERROR) are observed through playbackState(), its events through
// OnPlayerEventListener. getState() answers PlaybackStateCompat's numbers (3 = playing).
package com.lzx.starrysky;

import android.arch.lifecycle.MutableLiveData;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import com.lzx.starrysky.control.OnPlayerEventListener;
import com.lzx.starrysky.control.PlaybackStage;
import com.lzx.starrysky.provider.SongInfo;

import java.util.ArrayList;
import java.util.List;

public class StarrySky {
    public static final int STATE_NONE = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_ERROR = 7;

    private static StarrySky instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MutableLiveData<PlaybackStage> playbackState = new MutableLiveData<>();
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private final List<SongInfo> playList = new ArrayList<>();
    private int nowPlayingIndex;
    private SongInfo nowPlaying;
    private MediaPlayer player;
    private boolean prepared;
    private int state = STATE_NONE;
    private int bufferedPercent;
    private float speed = 1f;

    public static synchronized StarrySky with() {
        if (instance == null) {
            instance = new StarrySky();
        }
        return instance;
    }

    public MutableLiveData<PlaybackStage> playbackState() {
        return playbackState;
    }

    public void addPlayerEventListener(OnPlayerEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    public void updatePlayList(List<SongInfo> songInfos) {
        playList.clear();
        playList.addAll(songInfos);
    }

    public List<SongInfo> getPlayList() {
        return playList;
    }

    public int getNowPlayingIndex() {
        return nowPlayingIndex;
    }

    public SongInfo getNowPlayingSongInfo() {
        return nowPlaying;
    }

    public int getState() {
        return state;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isCurrMusicIsPlaying(String songId) {
        return isPlaying() && nowPlaying != null && nowPlaying.getSongId().equals(songId);
    }

    public long getPlayingPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public long getBufferedPosition() {
        return getDuration() * bufferedPercent / 100;
    }

    public void playMusicByIndex(int index) {
        if (index < 0 || index >= playList.size()) {
            return;
        }
        nowPlayingIndex = index;
        play(playList.get(index));
    }

    public void playMusicByInfo(SongInfo info) {
        for (int i = 0; i < playList.size(); i++) {
            if (playList.get(i).getSongId().equals(info.getSongId())) {
                playMusicByIndex(i);
                return;
            }
        }
        playList.add(info);
        playMusicByIndex(playList.size() - 1);
    }

    /** Resumes a paused track, or plays the current track of the list from its start. */
    public void playMusic() {
        if (state == STATE_PAUSED && prepared) {
            player.start();
            changeState(STATE_PLAYING, PlaybackStage.START);
        } else if (state != STATE_PLAYING && state != STATE_BUFFERING) {
            playMusicByIndex(nowPlayingIndex);
        }
    }

    public void pauseMusic() {
        if (state == STATE_PLAYING) {
            player.pause();
            changeState(STATE_PAUSED, PlaybackStage.PAUSE);
        }
    }

    public void stopMusic() {
        if (player != null && state != STATE_NONE && state != STATE_STOPPED) {
            releasePlayer();
            changeState(STATE_STOPPED, PlaybackStage.STOP);
        }
    }

    public void skipToNext() {
        playMusicByIndex(nowPlayingIndex + 1);
    }

    public void skipToPrevious() {
        playMusicByIndex(nowPlayingIndex - 1);
    }

    public void seekTo(long position) {
        if (prepared) {
            player.seekTo((int) position);
        }
    }

    /** Sets the playback speed: multiple times the current speed when refer, else multiple itself. */
    public void onDerailleur(boolean refer, float multiple) {
        speed = refer ? speed * multiple : multiple;
        if (prepared && state == STATE_PLAYING) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    private void play(SongInfo info) {
        boolean switched = nowPlaying != null && !nowPlaying.getSongId().equals(info.getSongId());
        releasePlayer();
        nowPlaying = info;
        if (switched) {
            publish(PlaybackStage.SWITCH);
            for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                listener.onMusicSwitch(info);
            }
        }
        // Plays the track in this process through a plain MediaPlayer, with no background service
        // and no notification. StarrySky itself plays through its own music service.
        final MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        mediaPlayer.setOnPreparedListener(mp -> {
            if (mp != player) {
                return;
            }
            prepared = true;
            info.setDuration(mp.getDuration());
            if (speed != 1f) {
                mp.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            }
            mp.start();
            changeState(STATE_PLAYING, PlaybackStage.START);
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferedPercent = percent);
        mediaPlayer.setOnCompletionListener(mp -> {
            if (mp != player) {
                return;
            }
            state = STATE_NONE;
            publish(PlaybackStage.COMPLETION);
            for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
                listener.onPlayCompletion(info);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (mp == player) {
                fail(what, "MediaPlayer error " + what + "/" + extra);
            }
            return true;
        });
        state = STATE_BUFFERING;
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onBuffering();
        }
        try {
            mediaPlayer.setDataSource(info.getSongUrl());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            fail(-1, String.valueOf(e.getMessage()));
        }
    }

    private void fail(int code, String message) {
        releasePlayer();
        state = STATE_ERROR;
        publish(PlaybackStage.ERROR);
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            listener.onError(code, message);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        bufferedPercent = 0;
    }

    private void changeState(int newState, String stage) {
        state = newState;
        publish(stage);
        for (OnPlayerEventListener listener : new ArrayList<>(listeners)) {
            if (newState == STATE_PLAYING) {
                listener.onPlayerStart();
            } else if (newState == STATE_PAUSED) {
                listener.onPlayerPause();
            } else {
                listener.onPlayerStop();
            }
        }
    }

    private void publish(String stage) {
        final PlaybackStage value = new PlaybackStage(stage, nowPlaying);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            playbackState.setValue(value);
        } else {
            mainHandler.post(() -> playbackState.setValue(value));
        }
    }
}
