/*
 * Callbacks for player events; AudioPlayer calls getDuration, onMediaPlayerPreparedListener,
 * onPublishs, onSeekCompleteListener, onCompleteds and playStateCalls.
 */
package com.norveto.mediaplay.audio;

public interface OnPlayerEventListener {
    void getDuration(int duration);

    void onMediaPlayerPreparedListener();

    void onPlayerStart();

    void onPlayerPause();

    void reSetPlay();

    void onChange(String url);

    void onPublishs(int current);

    void onBufferingUpdate(int percent);

    void onSeekCompleteListener();

    void onCompleteds();

    void playStateCalls(int state);
}
