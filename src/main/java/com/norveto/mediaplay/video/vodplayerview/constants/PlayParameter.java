package com.norveto.mediaplay.video.vodplayerview.constants;

/**
 * What the video player plays now.
 */
public class PlayParameter {
    /**
     * The address the player was last given, through the local m3u8 proxy.
     */
    public static String PLAY_PARAM_URL = "";
}
