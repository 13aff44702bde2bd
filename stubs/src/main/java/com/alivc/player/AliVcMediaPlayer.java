// Stand-in for Aliyun's com.alivc.player.AliVcMediaPlayer (the Aliyun player SDK is not served),
// over android.media.MediaPlayer: prepares a url, then plays, pauses, resumes, seeks, changes
// speed and stops it, keeping AliVc's rule that a prepared source waits for play().
package com.alivc.player;

import android.content.Context;
import android.media.PlaybackParams;
import android.util.Log;

import java.io.IOException;

public class AliVcMediaPlayer implements MediaPlayer {
    private static final String TAG = "AliVcMediaPlayer";
    private static final int IDLE = 0;
    private static final int PREPARING = 1;
    private static final int PREPARED = 2;
    private static final int STARTED = 3;
    private static final int PAUSED = 4;
    private static final int STOPPED = 5;
    private static final int COMPLETED = 6;
    private static final int RELEASED = 7;

    /**
     * No surface or display is ever set on this player, so a video's frames are not shown; the
     * Aliyun player draws video on a view it is given.
     */
    private final android.media.MediaPlayer player = new android.media.MediaPlayer();
    private int state = IDLE;
    private String url;
    private float speed = 1f;
    private boolean playWhenPrepared;
    private MediaPlayerPreparedListener preparedListener;
    private MediaPlayerCompletedListener completedListener;
    private MediaPlayerSeekCompleteListener seekCompleteListener;

    /**
     * The context argument is not used here.
     */
    public AliVcMediaPlayer(Context context) {
        player.setOnPreparedListener(mp -> {
            state = PREPARED;
            if (playWhenPrepared) {
                playWhenPrepared = false;
                play();
            } else if (preparedListener != null) {
                preparedListener.onPrepared();
            }
        });
        player.setOnCompletionListener(mp -> {
            state = COMPLETED;
            if (completedListener != null) {
                completedListener.onCompleted();
            }
        });
        player.setOnSeekCompleteListener(mp -> {
            if (seekCompleteListener != null) {
                seekCompleteListener.onSeekCompleted();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "error " + what + "/" + extra + " playing " + url);
            state = IDLE;
            return true;
        });
    }

    public void setPreparedListener(MediaPlayerPreparedListener listener) {
        preparedListener = listener;
    }

    public void setCompletedListener(MediaPlayerCompletedListener listener) {
        completedListener = listener;
    }

    public void setSeekCompleteListener(MediaPlayerSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    /** Loads url in the background; the prepared listener is told when it can play. */
    public void prepareToPlay(String url) {
        if (state == RELEASED) {
            return;
        }
        this.url = url;
        playWhenPrepared = false;
        player.reset();
        try {
            player.setDataSource(url);
            state = PREPARING;
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.e(TAG, "cannot open " + url, e);
            state = IDLE;
        }
    }

    /** Starts playing; a stopped source is prepared again and then played. */
    public void play() {
        if (state == PREPARED || state == PAUSED || state == COMPLETED) {
            player.start();
            state = STARTED;
            applySpeed();
        } else if (state == STOPPED && url != null) {
            prepareToPlay(url);
            playWhenPrepared = true;
        }
    }

    public void pause() {
        if (state == STARTED) {
            player.pause();
            state = PAUSED;
        }
    }

    public void resume() {
        play();
    }

    public void stop() {
        if (state == PREPARED || state == STARTED || state == PAUSED || state == COMPLETED) {
            player.stop();
            state = STOPPED;
        }
    }

    public void reset() {
        if (state != RELEASED) {
            player.reset();
            state = IDLE;
        }
    }

    public void destroy() {
        player.release();
        state = RELEASED;
    }

    public void seekTo(int msec) {
        if (state == PREPARED || state == STARTED || state == PAUSED || state == COMPLETED) {
            player.seekTo(msec);
        }
    }

    /** Playback speed, 1 = normal; kept for later when not playing. */
    public void setPlaySpeed(float speed) {
        this.speed = speed;
        if (state == STARTED) {
            applySpeed();
        }
    }

    private void applySpeed() {
        PlaybackParams params = player.getPlaybackParams();
        player.setPlaybackParams(params.setSpeed(speed));
    }

    public int getCurrentPosition() {
        return hasSource() ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return hasSource() ? player.getDuration() : 0;
    }

    private boolean hasSource() {
        return state == PREPARED || state == STARTED || state == PAUSED || state == COMPLETED
                || state == STOPPED;
    }

    /** 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 stopped, 6 completed, 7 released. */
    public int getPlayerState() {
        return state;
    }

    public boolean isPlaying() {
        return state == STARTED;
    }
}
