package com.norveto.mediaplay.audio.core;

/**
 * An audio reading screen: playback control (positions in milliseconds, states as
 * AudioPlayer.STATE_*) and the player events it receives.
 */
public interface IAudioReader {
    void seekTo(int msec);

    int getCurrentPosition();

    int getDuration();

    void play();

    void pause();

    void stop();

    void playOrPause();

    void release();

    int getPlayState();

    /**
     * Plays another resource (playlist path and its secret).
     */
    void switchResources(String vid, String secrct);

    void playStateCall(int state);

    void onCompleted();

    void onPublish(int current);

    void onSeekCompleted();
}
