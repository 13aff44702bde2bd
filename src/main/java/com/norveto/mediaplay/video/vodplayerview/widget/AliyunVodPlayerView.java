/*
 * Maps an Aliyun-typed player API (local source, completion listener) onto a platform VideoView
 * that does the actual playback. Loading a source only prepares it; the prepared callback then
 * starts playback if auto play is on at that moment. The platform completion event is forwarded to
 * the Aliyun listener, and each seek first notifies the seek-start listener. Menus are added after
 * the video view, so they draw above it.
 */
package com.norveto.mediaplay.video.vodplayerview.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

/**
 * The video player view: a video surface with the host's top and bottom menus laid over it.
 * Positions are in milliseconds.
 */
public class AliyunVodPlayerView extends FrameLayout {

    public enum Theme {
        Blue, Green, Orange, Red
    }

    public interface OnSeekStartListener {
        void onSeekStart();
    }

    /**
     * Added first in the constructor, so every later child lies over it.
     */
    private final VideoView videoView;
    private View topMenuView;
    private View bottomMenuView;
    /**
     * Read when the source is prepared, not when it is set, so it may be changed up to that point.
     */
    private boolean autoPlay;
    private Theme theme = Theme.Blue;
    private OnSeekStartListener onSeekStartListener;
    private IAliyunVodPlayer.OnCompletionListener onCompletionListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Without auto play the prepared video waits for an explicit start.
                if (autoPlay) {
                    videoView.start();
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
    }

    public void setTopMenuView(View view) {
        // The previous view is removed before the new one is added; passing null just clears the
        // slot.
        if (topMenuView != null) removeView(topMenuView);
        topMenuView = view;
        if (view != null) addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setBottomMenuView(View view) {
        if (bottomMenuView != null) removeView(bottomMenuView);
        bottomMenuView = view;
        if (view != null) addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * The platform player keeps no disk cache of its own, so the cache settings are not used.
     */
    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setOnSeekStartListener(OnSeekStartListener listener) {
        this.onSeekStartListener = listener;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    /**
     * Loads the source's address; it starts playing once ready when auto play is on.
     */
    public void setLocalSource(AliyunLocalSource source) {
        // The source's string is parsed as a URI and loaded asynchronously; setVideoURI returns
        // before the video is ready.
        videoView.setVideoURI(Uri.parse(source.getSource()));
    }

    public void start() {
        videoView.start();
    }

    public void seekTo(int position) {
        // Notified before the seek is issued, not when it finishes.
        if (onSeekStartListener != null) {
            onSeekStartListener.onSeekStart();
        }
        videoView.seekTo(position);
    }

    public int getDuration() {
        return videoView.getDuration();
    }

    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public void pause() {
        videoView.pause();
    }

    public void onStop() {
        // Only pauses, keeping the position; the platform player is released in onDestroy.
        videoView.pause();
    }

    public void onDestroy() {
        // stopPlayback releases the platform player, so a new source must be set before playing
        // again.
        videoView.stopPlayback();
    }
}
