// Stands in for StarrySky 2.x's SongInfo (com.lzx:StarrySkyJava), not served by any registry:
// one track of the play list.
package com.lzx.starrysky.provider;

import java.util.HashMap;
import java.util.Map;

public class SongInfo {
    private String songId = "";
    private String songName = "";
    private String songUrl = "";
    private String songCover = "";
    private String albumId = "";
    private long duration = -1;
    private Map<String, String> mMapHeadData = new HashMap<>();

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getSongCover() {
        return songCover;
    }

    public void setSongCover(String songCover) {
        this.songCover = songCover;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    /** The track's length in milliseconds, known once the player has prepared it; -1 before. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Map<String, String> getMMapHeadData() {
        return mMapHeadData;
    }

    public void setMMapHeadData(Map<String, String> mMapHeadData) {
        this.mMapHeadData = mMapHeadData;
    }
}
