/*
 * Hosts an AliyunVodPlayerView inside a fragment and exposes it through IVideoReader and
 * CustomVideoUi, so callers can add menu views, play, seek and listen for events without touching
 * the player directly. onViewCreated inflates the layout and wires the player and its listeners,
 * so it must run before any method that uses the player or the mengceng layout. A play path
 * becomes a loopback URL, which is stored in the shared PlayParameter.PLAY_PARAM_URL and handed to
 * the player as a local source after M3u8Server is configured and executed. Configuration changes
 * and resume both resize the player and switch the window's full-screen flags to match the current
 * orientation.
 */
package com.norveto.mediaplay.video;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.lzy.okserver.download.StringUtils;
import com.norveto.administrator.m3u8.m3u8.M3u8Server;
import com.norveto.mediaplay.R;
import com.norveto.mediaplay.video.aliyunvideocommon.utils.ScreenUtils;
import com.norveto.mediaplay.video.core.IVideoReader;
import com.norveto.mediaplay.video.vodplayerview.constants.PlayParameter;
import com.norveto.mediaplay.video.vodplayerview.widget.AliyunVodPlayerView;
import com.trello.rxlifecycle3.components.support.RxFragment;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public abstract class BaseVideoReadFragment extends RxFragment implements IVideoReader, CustomVideoUi {
    private RelativeLayout parentLayout;
    private AliyunVodPlayerView aliyunVodPlayerView;
    private long mUserId;
    private LinearLayout mCustomMengceng;
    /**
     * Both listeners are set through their setters and read only when the player fires its
     * callback, so they may be set or replaced at any time and may stay null, in which case the
     * event is dropped.
     */
    OnVideoSeekStartListener onVideoSeekStartListener;
    OnCompletionListener onCompletionListener;


    /**
     * 获取视频控件
     */
    protected abstract View bindChildViewVideo();

    /**
     * 获取全屏控件
     */
    protected abstract View bindChildViewFullScreen();

    /**
     * 获取底部的view
     */
    protected abstract View bindChildViewBotton();

    /**
     * 获取视频控件
     */
    protected abstract Fragment getFragment();

    /**
     * 视频控件初始化完成
     */
    protected abstract void init(IVideoReader iVideoReader);

    /**
     * 添加顶部查看器
     */
    @Override
    public void addTopMenuView(View view) {
        // Requires onViewCreated to have run first, because aliyunVodPlayerView is only assigned
        // in initview.
        aliyunVodPlayerView.setTopMenuView(view);
    }

    /**
     * 添加底部部的view
     */
    @Override
    public void addBottomMenuView(View view) {
        aliyunVodPlayerView.setBottomMenuView(view);
    }

    /**
     * 添加蒙层控件(弹窗等)
     *
     * @param view
     */
    @Override
    public void addMengCengMenuView(ViewGroup view) {
        // A null view is ignored; any other view is appended to the mengceng layout, which exists
        // only after initview.
        if (view == null)
            return;
        mCustomMengceng.addView(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_video_play, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initview(view);
    }

    private void initview(View view) {
        parentLayout = view.findViewById(R.id.parentLayout);
        // The tag marks that the full-screen child was already added, so a layout that still
        // carries it is not given a second copy. bindChildViewFullScreen is called twice here, and
        // the view that is actually added comes from the second call.
        if (bindChildViewFullScreen() != null && parentLayout.getTag() == null) {
            parentLayout.addView(bindChildViewFullScreen());
            parentLayout.setTag(0);
        }
        aliyunVodPlayerView = (AliyunVodPlayerView) view.findViewById(R.id.video_play);
        //设置播放缓存目录
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String mPlayerCacheDir = sdDir + "/video_cache";
        aliyunVodPlayerView.setPlayingCache(false, mPlayerCacheDir, 60 * 60, 300);
        aliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Orange);
        aliyunVodPlayerView.setAutoPlay(true);
        aliyunVodPlayerView.setOnSeekStartListener(new AliyunVodPlayerView.OnSeekStartListener() {
            @Override
            public void onSeekStart() {
                if (onVideoSeekStartListener != null) {
                    onVideoSeekStartListener.onSeekStart();
                }
            }
        });

        aliyunVodPlayerView.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
        mCustomMengceng = (LinearLayout) view.findViewById(R.id.custom_mengceng_relative);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resizes the player and updates the window flags for the orientation the new
        // configuration reports.
        updatePlayerViewMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the layout pass on resume so the player matches whatever orientation is current
        // when the fragment comes back.
        updatePlayerViewMode();
    }

    @Override
    public void openVideo(String url, String title) {
    }

    private void openVideo(String url, String screct, String title) {
        setPlayPath(url, screct, title);
    }

    /**
     * 设置播放地址
     *
     * @param url
     */
    public void setPlayPath(String url, String screct, String title) {
        // A null or empty url returns early and leaves the current source playing.
        if (StringUtils.isEmpty(url))
            return;
        M3u8Server.setDefaultScrect(screct);
        PlayParameter.PLAY_PARAM_URL = String.format("http://127.0.0.1:%d%s", 8081, url);
        // Runs after the secret is set and before the player receives the URL;
        // changePlayLocalSource then opens that loopback address.
        M3u8Server.execute();
        changePlayLocalSource(PlayParameter.PLAY_PARAM_URL, title);
    }

    /**
     * 播放本地地址
     */
    private void changePlayLocalSource(String vid, String vname) {
        // The source string passed here is the full loopback URL built by setPlayPath, not a file
        // path.
        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        alsb.setSource(vid);
        alsb.setTitle(vname);

        AliyunLocalSource build = alsb.build();
        aliyunVodPlayerView.setLocalSource(build);
    }

    @Override
    public void switchResources(String path, String screct, String name) {
        // TextUtils treats null and empty the same way, so either one returns without changing
        // playback; any other path follows setPlayPath.
        if (TextUtils.isEmpty(path))
            return;

        setPlayPath(path, screct, name);
    }

    @Override
    public void start() {
        aliyunVodPlayerView.start();
    }

    @Override
    public void seekTo(int toposition) {
        aliyunVodPlayerView.seekTo(toposition);
    }

    @Override
    public int getDuration() {
        return aliyunVodPlayerView.getDuration();
    }

    @Override
    public int getPosition() {
        return aliyunVodPlayerView.getCurrentPosition();
    }

    @Override
    public void pause() {
        aliyunVodPlayerView.pause();
    }

    @Override
    public void stop() {
        // The reader's stop is mapped to the player view's own onStop rather than to pause.
        aliyunVodPlayerView.onStop();
    }


    @Override
    public void release() {
        aliyunVodPlayerView.onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the fragment always tears down the player through release.
        release();
    }

    public OnVideoSeekStartListener getOnVideoSeekStartListener() {
        return onVideoSeekStartListener;
    }

    public void setOnVideoSeekStartListener(OnVideoSeekStartListener onVideoSeekStartListener) {
        this.onVideoSeekStartListener = onVideoSeekStartListener;
    }

    public interface OnVideoSeekStartListener {
        void onSeekStart();
    }


    /**
     * 播放器播放完成
     */
    public interface OnCompletionListener {
        void onCompletion();
    }

    public OnCompletionListener getOnCompletionListener() {
        return onCompletionListener;
    }

    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    private void updatePlayerViewMode() {
        // The player is null until onViewCreated, so configuration or resume events that arrive
        // before it do nothing.
        if (aliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //转为竖屏了。
                //显示状态栏
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                aliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);


                //设置view的布局，宽高
                RelativeLayout.LayoutParams aliVcVideoViewLayoutParams = (RelativeLayout.LayoutParams) aliyunVodPlayerView.getLayoutParams();
                // Keeps a 16:9 box in portrait: a width of 1080 from ScreenUtils.getWidth gives
                // 1080 * 9 / 16 = 607.5, which is truncated to 607.
                aliVcVideoViewLayoutParams.height = (int) (ScreenUtils.getWidth(getContext()) * 9.0f / 16);
                aliVcVideoViewLayoutParams.width = MATCH_PARENT;

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

                //转到横屏了。
                //隐藏状态栏
                if (!isStrangePhone()) {
                    // Devices matched by isStrangePhone keep the status bar and system UI in
                    // landscape, but the player below still fills its parent.
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    aliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

                //设置view的布局，宽高
                RelativeLayout.LayoutParams aliVcVideoViewLayoutParams = (RelativeLayout.LayoutParams) aliyunVodPlayerView.getLayoutParams();
                // In landscape the player fills its parent in both directions.
                aliVcVideoViewLayoutParams.height = MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = MATCH_PARENT;
            }
        }
    }

    /**
     * 横屏时不设置全屏标志的特殊机型
     *
     * @return true 是特殊机型
     */
    protected boolean isStrangePhone() {
        // Compares Build.DEVICE case-insensitively against seven entries, two of which also need a
        // matching Build.MANUFACTURER. Subclasses may override this to change the list.
        return "mx5".equalsIgnoreCase(Build.DEVICE) //魅族
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE) //小米
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE) //华硕
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE) //荣耀
                || "hermes".equalsIgnoreCase(Build.DEVICE) //小米
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))//美图 m8
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER)) //魅蓝 6
                ;
    }
}
