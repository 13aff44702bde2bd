/*
 * A base fragment for audio playback that binds to PlayService in onCreate and registers a
 * listener once the service connects. It forwards the IAudioReader playback calls to that service.
 * Subclasses supply a full-screen child view, which is added to baseParentLayout. They also
 * override playStateCall, onCompleted, onPublish and onSeekCompleted, which the listener calls on
 * state, completion, progress and seek events. Playback paths are rewritten to go through a local
 * proxy on port 8081. onDestroy removes the listener, releases the service and unbinds.
 */
package com.norveto.mediaplay.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lzy.okserver.download.StringUtils;
import com.norveto.administrator.m3u8.m3u8.M3u8Server;
import com.norveto.mediaplay.R;
import com.norveto.mediaplay.audio.core.IAudioReader;
import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class BaseAudioReadFragment extends RxFragment implements IAudioReader {
    private PlayService playService;
    private RelativeLayout baseParentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_audio_play, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initview(view);
    }

    private void initview(View view) {
        baseParentLayout = (RelativeLayout) view.findViewById(R.id.baseParentLayout);
        // bindChildViewFullScreen is called once for the null check and again to add, so a
        // subclass that builds a new view each call adds the second one. The tag marks the layout
        // so it is not filled twice.
        if (bindChildViewFullScreen() != null && baseParentLayout.getTag() == null) {
            baseParentLayout.addView(bindChildViewFullScreen());
            baseParentLayout.setTag(0);
        }
    }

    public void setPlayPath(String vid, String screct, String accId, String accScr) {
        // Returns quietly on an empty vid; otherwise playService must already be connected, since
        // it is null until onServiceConnected runs.
        if (StringUtils.isEmpty(vid)) {
            return;
        }
        M3u8Server.setDefaultScrect(screct);
        int port = 8081;
        // Played through the local m3u8 proxy
        String path = String.format("http://127.0.0.1:%d%s", port, vid);
        playService.initPlayPause(path);
    }

    public void openAudio(String vid, String screct, String accId) {

    }

    @Override
    public void seekTo(int msec) {
        // Each delegating method needs a connected service; before connection or after
        // disconnection playService is null.
        this.playService.seekTo(msec);
    }

    @Override
    public int getCurrentPosition() {
        return this.playService.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return this.playService.getDuration();
    }

    @Override
    public void play() {
        this.playService.play();
    }

    @Override
    public void pause() {
        this.playService.pause();
    }

    @Override
    public void stop() {
        this.playService.stop();
    }

    @Override
    public void playOrPause() {
        this.playService.playOrPause();
    }

    @Override
    public void release() {

    }

    /**
     * The listener is removed before release so that teardown callbacks do not reach this
     * fragment. Both are skipped when the service is not connected.
     */
    @Override
    public void onDestroy() {
        if (playService != null) {
            playService.removeOnPlayEventListener(listener);
            playService.release();
        }
        // Unbinds with the same connection object that bindService registered, even if the service
        // never connected.
        getActivity().unbindService(serviceConnection);
        super.onDestroy();
        // Called after the framework teardown; the base version is empty, so subclasses may add
        // cleanup here.
        this.release();
    }

    @Override
    public int getPlayState() {
        return this.playService.getPlayState();
    }


    /**
     * Passes only progress, seek-complete, completion and state events on to the fragment's
     * overridable hooks; the other callbacks are ignored.
     */
    private OnPlayerEventListener listener = new OnPlayerEventListener() {
        @Override
        public void getDuration(int duration) {

        }

        @Override
        public void onMediaPlayerPreparedListener() {

        }

        @Override
        public void onPlayerStart() {

        }

        @Override
        public void onPlayerPause() {

        }

        @Override
        public void reSetPlay() {

        }

        @Override
        public void onChange(String path) {

        }

        @Override
        public void onPublishs(int current) {
            BaseAudioReadFragment.this.onPublish(current);
        }

        @Override
        public void onBufferingUpdate(int percent) {

        }

        @Override
        public void onSeekCompleteListener() {
            BaseAudioReadFragment.this.onSeekCompleted();
        }

        @Override
        public void onCompleteds() {
            BaseAudioReadFragment.this.onCompleted();
        }

        @Override
        public void playStateCalls(int state) {
            BaseAudioReadFragment.this.playStateCall(state);
        }
    };

    @Override
    public void switchResources(String vid, String secrct) {
        if (TextUtils.isEmpty(vid)) {

        }
    }

    private ServiceConnection serviceConnection;

    private void bindService() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), PlayService.class);
        serviceConnection = new PlayServiceConnection();
        // BIND_AUTO_CREATE starts PlayService if it is not running; the connection is saved so
        // onDestroy can unbind it.
        getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void playStateCall(int state) {
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onPublish(int current) {

    }

    @Override
    public void onSeekCompleted() {

    }

    private class PlayServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i("onServiceConnected", "---> " + name);
            // Assumes the binder comes from PlayService; the listener is registered only after the
            // service reference is stored.
            PlayService.PlayBinder playBinder = (PlayService.PlayBinder) service;
            playService = playBinder.getService();
            playService.addOnPlayEventListener(listener);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After this, the delegating methods have no service to call.
            playService = null;
            Log.e(getClass().getSimpleName(), "--service disconnected");
        }
    }

    /**
     * Called from onViewCreated; returning null adds no child view.
     */
    protected abstract View bindChildViewFullScreen();
}
