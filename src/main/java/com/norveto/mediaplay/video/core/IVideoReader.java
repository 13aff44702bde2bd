package com.norveto.mediaplay.video.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * A video reading screen: the menus and overlays it hosts over the player, and playback control
 * (positions in milliseconds).
 */
public interface IVideoReader {
    void addTopMenuView(View view);

    void addBottomMenuView(View view);

    void addMengCengMenuView(ViewGroup view);

    void openVideo(String url, String title);

    /**
     * Plays another resource (playlist path, its secret and title).
     */
    void switchResources(String path, String screct, String name);

    void start();

    void seekTo(int position);

    int getDuration();

    int getPosition();

    void pause();

    void stop();

    void release();
}
