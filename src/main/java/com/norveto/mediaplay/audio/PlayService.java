package com.norveto.mediaplay.audio;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * The bound service that plays audio books: it keeps the process-wide AudioPlayer and hands its
 * controls to the screen bound to it. Positions are in milliseconds, states AudioPlayer.STATE_*.
 */
public class PlayService extends Service {

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    private final PlayBinder binder = new PlayBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        AudioPlayer.get().init(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Plays url (an empty url stops).
     */
    public void initPlayPause(String url) {
        AudioPlayer.get().init(this);
        AudioPlayer.get().initPlayPause(url);
    }

    public void play() {
        AudioPlayer.get().play();
    }

    public void pause() {
        AudioPlayer.get().pause();
    }

    public void playOrPause() {
        AudioPlayer.get().playPause();
    }

    public void stop() {
        AudioPlayer.get().stopPlay();
    }

    public void seekTo(int msec) {
        AudioPlayer.get().seekTo(msec);
    }

    public int getCurrentPosition() {
        return AudioPlayer.get().getCurrentPosition();
    }

    public int getDuration() {
        return AudioPlayer.get().getDuration();
    }

    public int getPlayState() {
        return AudioPlayer.get().getState();
    }

    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        AudioPlayer.get().addOnPlayEventListener(listener);
    }

    public void removeOnPlayEventListener(OnPlayerEventListener listener) {
        AudioPlayer.get().removeOnPlayEventListener(listener);
    }

    /**
     * Frees the player; the next initPlayPause makes a new one.
     */
    public void release() {
        AudioPlayer.get().release();
    }
}
