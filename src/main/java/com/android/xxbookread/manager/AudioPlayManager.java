/*
 * Singleton that reports audio listening progress to the server. It takes the resource id, catalog
 * id, sub-catalog id and a time from a StarrySky SongInfo and posts them through
 * RetrofitJsonManager with a no-op observer. setCurrentPlaySongInfo marks a song to track; when
 * playback moves to a different song id, postCurrentSongInfoPlayTime reports the tracked song with
 * its full duration. It also builds the notification config whose play/pause, next and previous
 * buttons broadcast to StarrySkyNotificationReceiver.
 */
package com.android.xxbookread.manager;

import android.app.PendingIntent;
import android.content.Intent;

import com.android.xxbookread.receiver.StarrySkyNotificationReceiver;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;
import com.android.xxbookread.widget.utils.UIUtils;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.notification.NotificationConfig;
import com.lzx.starrysky.provider.SongInfo;

import java.util.HashMap;
import java.util.Map;

public class  AudioPlayManager {

    private AudioPlayManager(){

    }

    /**
     * Set through setCurrentPlaySongInfo and cleared once a song change has been handled.
     */
    private SongInfo currentPlaySongInfo;
    /**
     * Nothing is done if no song is being tracked, or if the same song id is still playing.
     * Otherwise the tracked song is reported with its full duration and tracking is cleared.
     */
    public void postCurrentSongInfoPlayTime(SongInfo nowSongInfo){
        if (currentPlaySongInfo == null) {
            return;
        }
        if (nowSongInfo != null && nowSongInfo.getSongId().equals(currentPlaySongInfo.getSongId())) {
            return;
        }
        // When nowSongInfo is null nothing is posted, but tracking is still cleared below.
        if (nowSongInfo != null) {
            postPlayTime(currentPlaySongInfo, currentPlaySongInfo.getDuration());
        }
        currentPlaySongInfo = null;
    }

    public static AudioPlayManager getInstance() {
        return AudioPlayManagerSingleton.INSTANCE;
    }

    private static class AudioPlayManagerSingleton{
        private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    }

    public NotificationConfig getNotificationConfig() {
        NotificationConfig config = new NotificationConfig();
        config.setPlayOrPauseIntent(getPendingIntent(AudioPlayManager.ACTION_PLAY_OR_PAUSE));//播放或者暂停的Intent
        config.setNextIntent(getPendingIntent(AudioPlayManager.ACTION_NEXT));//下一首的Intent
        config.setPreIntent(getPendingIntent(AudioPlayManager.ACTION_PRE));//上一首的Intent
        return config;
    }

    /**
     * All three use request code 0 and flags 0; they stay distinct PendingIntents because their
     * intent actions differ.
     */
    private PendingIntent getPendingIntent(String action) {
        Intent intent = new Intent(action);
        //智能跳转到StarrySkyNotificationReceiver类中
        intent.setClass(UIUtils.getContext(), StarrySkyNotificationReceiver.class);
        return PendingIntent.getBroadcast(UIUtils.getContext(), 0, intent, 0);
    }

    /**
     * Intent actions for the notification's play/pause, next and previous buttons.
     */
    public static String ACTION_PLAY_OR_PAUSE = "ACTION_PLAY_OR_PAUSE";
    public static String ACTION_NEXT = "ACTION_NEXT";
    public static String ACTION_PRE = "ACTION_PRE";

    /**
     * Negative times are clamped, so -300 is posted as 0. The response is ignored by the empty
     * observer.
     */
    public void postPlayTime(String sonCatalogId, String catalogId, String resourceId, long time) {
        if (time<0){
            time = 0;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("resource_id", resourceId);
        params.put("catalog_id", catalogId);
        params.put("sonCatalog_id", sonCatalogId);
        params.put("time", time);
        RetrofitJsonManager.
                getInstance().
                getApiService().
                postPlayTime(params)
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(new CommonObserver<Object>() {
                });
    }

    /**
     * Null songs are ignored; the song id becomes sonCatalog_id, the album id becomes resource_id,
     * and the "catalogId" header entry becomes catalog_id.
     */
    public void postPlayTime(SongInfo oldSongInfo, long time) {
        if(oldSongInfo == null) return;
        String audioId = this.getAudioId(oldSongInfo);
        String catalogId = this.getCatalogId(oldSongInfo);
        String songId = this.getSonCatalogId(oldSongInfo);
        postPlayTime(songId,catalogId,audioId,time);
    }

    /**
     * Reports the song playing now at its current playing position; does nothing when nothing is
     * playing.
     */
    public void postPlayTime(){
        SongInfo nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo();
        if(nowPlayingSongInfo == null) return;
        long time = StarrySky.with().getPlayingPosition();
        String audioId = this.getAudioId(nowPlayingSongInfo);
        String catalogId = this.getCatalogId(nowPlayingSongInfo);
        String songId = this.getSonCatalogId(nowPlayingSongInfo);
        postPlayTime(songId,catalogId,audioId,time);
    }

    public String getSonCatalogId(SongInfo nowPlayingSongInfo) {
        return nowPlayingSongInfo.getSongId();
    }

    public String getCatalogId(SongInfo nowPlayingSongInfo) {
        // The catalog id travels in the song's head data map under "catalogId" and is cast to
        // String.
        return (String) nowPlayingSongInfo.getMMapHeadData().get("catalogId");
    }

    public String getAudioId(SongInfo nowPlayingSongInfo) {
        return nowPlayingSongInfo.getAlbumId();
    }

    public void setCurrentPlaySongInfo(SongInfo currentSongInfo) {
        currentPlaySongInfo = currentSongInfo;
    }
}
