// Stands in for StarrySky 2.x's PlaybackStage (com.lzx:StarrySkyJava), not served by any registry:
// what the player's playbackState() reports, a stage name and the track it concerns.
package com.lzx.starrysky.control;

import com.lzx.starrysky.provider.SongInfo;

public class PlaybackStage {
    public static final String START = "START";
    public static final String PAUSE = "PAUSE";
    public static final String STOP = "STOP";
    public static final String SWITCH = "SWITCH";
    public static final String COMPLETION = "COMPLETION";
    public static final String ERROR = "ERROR";

    private final String stage;
    private final SongInfo songInfo;

    public PlaybackStage(String stage, SongInfo songInfo) {
        this.stage = stage;
        this.songInfo = songInfo;
    }

    public String getStage() {
        return stage;
    }

    public SongInfo getSongInfo() {
        return songInfo;
    }
}
