/*
 * Handles broadcasts from the audio notification controls: it toggles play and pause, or steps to
 * the adjacent chapter in the StarrySky play list. Each branch reads the current player state or
 * index, acts on the shared StarrySky instance, and posts an AudioPlayEvent on the default
 * EventBus so other parts of the app can react. A move to another chapter is refused with a toast
 * and a log entry when no neighbor exists or the neighbor is marked unplayable.
 */
package com.android.xxbookread.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.xxbookread.event.AudioPlayEvent;
import com.android.xxbookread.manager.AudioPlayManager;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.provider.SongInfo;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StarrySkyNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts without an action carry no command, so they are ignored.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        //播放与暂停
        if (AudioPlayManager.ACTION_PLAY_OR_PAUSE.equals(action)) {
            // 3 = playing
            if (StarrySky.with().getState() == 3) {
                StarrySky.with().pauseMusic();
                // Play time is reported to the manager only on pause, after playback stops;
                // resuming does not report it.
                AudioPlayManager.getInstance().postPlayTime();
            } else {
                StarrySky.with().playMusic();
            }
            EventBus.getDefault().post(new AudioPlayEvent(0));
        }
        //下一首
        if (AudioPlayManager.ACTION_NEXT.equals(action)) {
            List<SongInfo> playList = StarrySky.with().getPlayList();
            int nowPlayingIndex = StarrySky.with().getNowPlayingIndex();
            // Covers both the last chapter and an empty list: with 5 items, index 4 gives 4 >= 4,
            // and with none, 0 >= -1.
            if (nowPlayingIndex >= playList.size() - 1) {
                ToastUtils.showShort("没有下一章");
                Logger.d("没有下一章");
                return;
            }
            SongInfo songInfo = playList.get(nowPlayingIndex + 1);
            Map<String, ?> mMapHeadData = songInfo.getMMapHeadData();
            // The neighbor's header map decides access before the player moves, so a blocked
            // chapter is never started.
            String isCanReadtag = (String) mMapHeadData.get("isCanRead");
            //0不可以播放，其他都可以播放
            if (isCanReadtag.equals("0")) {
                ToastUtils.showShort("没有播放权限");
                Logger.d("没有播放权限");
                return;
            }
            StarrySky.with().skipToNext();
            EventBus.getDefault().post(new AudioPlayEvent(1));
        }
        //上一首
        if (AudioPlayManager.ACTION_PRE.equals(action)) {
            List<SongInfo> playList = StarrySky.with().getPlayList();
            int nowPlayingIndex = StarrySky.with().getNowPlayingIndex();
            // Only the first index is refused here; any later index has a previous entry.
            if (nowPlayingIndex == 0) {
                ToastUtils.showShort("没有上一章");
                Logger.d("没有上一章");
                return;
            }
            SongInfo songInfo = playList.get(nowPlayingIndex - 1);
            Map<String, ?> mMapHeadData = songInfo.getMMapHeadData();
            // Same access rule as the next-chapter branch, checked on the entry before the current
            // one.
            String isCanReadtag = (String) mMapHeadData.get("isCanRead");
            //0不可以播放，其他都可以播放
            if (isCanReadtag.equals("0")) {
                ToastUtils.showShort("没有播放权限");
                Logger.d("没有播放权限");
                return;
            }
            StarrySky.with().skipToPrevious();
            EventBus.getDefault().post(new AudioPlayEvent(2));
        }
    }
}
