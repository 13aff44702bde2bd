/*
 * An audio player screen built on SampleAudioFragment: it inflates its own layout and a bottom
 * bar, wires the play/pause, chapter and catalog buttons, and lets MyAudioReadViewModel fetch the
 * content and authorize playback. When the view model calls openAudio with an authorized URL, the
 * fragment resolves the playlist URL on a background thread, following one nested .m3u8 entry when
 * present. It then either reuses a finished local download or queues a new one. Once a local
 * playlist file exists, it rewrites relative segment lines and key URI lines, then passes the
 * local path to setPlayPath.
 */
package com.galronor.readbox.audio;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.galronor.readbox.R;
import com.galronor.readbox.app.AppGlobal;
import com.galronor.readbox.databinding.AudioBottomLayoutBinding;
import com.galronor.readbox.databinding.FragmentMyAudioBinding;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;
import com.lzy.okserver.download.DownloadService;
import com.lzy.okserver.download.StringUtils;
import com.lzy.okserver.listener.DownloadListener;
import com.norveto.administrator.m3u8.m3u8.m3u8Lib.cache.BaseDownload;
import com.norveto.mediaplay.audio.AudioPlayer;
import com.norveto.mediaplay.audio.SampleAudioFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class MyAudioFragment extends SampleAudioFragment {
    private FragmentMyAudioBinding viewBinding;
    private AudioBottomLayoutBinding audioBottom;
    private MyAudioReadViewModel viewModel;
    private AudioCatalogDialog audioCatalogDialog;
    /**
     * The id is stored as a Serializable under "id", and initResourceId reads it back the same
     * way.
     */
    public static MyAudioFragment newInstance(String param1) {
        MyAudioFragment fragment = new MyAudioFragment();
        Bundle args = new Bundle();
        args.putSerializable("id", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the root of the bottom bar binding; audioBottom is set in onViewCreated before
     * super.onViewCreated runs, and is null before that.
     */
    @Override
    public View addSampleBottomView() {
        return audioBottom.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view model is built first because the binding below needs it; it also uses this
        // fragment as its IAudioReader and lifecycle source.
        viewModel = new MyAudioReadViewModel(this, initResourceId());
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_my_audio, null, false);
        viewBinding.setViewModel(viewModel);
        viewBinding.executePendingBindings();
        audioBottom = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.audio_bottom_layout, null, false);
        audioBottom.executePendingBindings();
        // Both bindings are inflated before the base class's onViewCreated, so audioBottom is
        // already set if the base class asks for the bottom view there.
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        viewBinding.audioPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AudioPlayer.get().playPause();
            }
        });
        viewBinding.lastChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each chapter button passes a fixed resource id, whatever chapter is currently
                // playing.
                switchResources(initResourceId(), "gid-572795234472169472");
            }
        });
        viewBinding.nextChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchResources(initResourceId(), "gid-572795239241093120");
            }
        });
        viewBinding.catalogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a new dialog; the field keeps the latest one so that the item
                // callback dismisses the instance that is showing.
                audioCatalogDialog = new AudioCatalogDialog(getActivity(), R.style.owndialog);
                audioCatalogDialog.setDialogItemOnClickListener(new AudioCatalogDialog.DialogItemOnClickListener() {
                    @Override
                    public void onClick(String resourceId) {
                        switchResources(initResourceId(), resourceId);
                        audioCatalogDialog.dismiss();
                    }
                });
                audioCatalogDialog.show();
                // The window attributes are changed after show(), pinning the dialog to the bottom
                // at full screen width.
                Window window = audioCatalogDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(wl);
            }
        });
        // Same behaviour as the catalog button in the main layout, but for the bottom bar's copy
        // of it.
        audioBottom.catalogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                audioCatalogDialog = new AudioCatalogDialog(getActivity(), R.style.owndialog);
                audioCatalogDialog.setDialogItemOnClickListener(new AudioCatalogDialog.DialogItemOnClickListener() {
                    @Override
                    public void onClick(String resourceId) {
                        switchResources(initResourceId(), resourceId);
                        audioCatalogDialog.dismiss();
                    }
                });
                audioCatalogDialog.show();
                Window window = audioCatalogDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(wl);
            }
        });
    }

    private String initResourceId() {
        Bundle args = getArguments();
        // With no arguments the id falls back to "0"; with arguments but no "id" entry it is null.
        return args != null ? (String) args.getSerializable("id") : "0";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The detail fetch starts here because onActivityCreated runs after onViewCreated has
        // created viewModel; calling it earlier would find viewModel null.
        viewModel.initDataDetail();
    }

    @Override
    public void onSeekCompleted() {
        super.onSeekCompleted();
        // Releases the seek bar's touching state once the player reports the seek has finished.
        viewBinding.seekbar.setSeekbarTouching(false);
    }

    /**
     * Holds the subscription from the most recent openAudio call until its result arrives.
     */
    private Disposable disposable;

    @Override
    public void openAudio(String urlStr, String key, String title) {
        super.openAudio(urlStr, key, title);
        new CompositeDisposable();
        // A one-element array lets the consumer reach its own subscription, which exists only once
        // subscribe returns.
        final Disposable[] current = new Disposable[1];
        this.disposable = current[0] = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> sourceEmitter) {
                // urls starts as the playlist's first entry, or stays "" when BaseDownload returns
                // null or an empty list.
                ArrayList<String> playUrl = BaseDownload.getPalyUrl(urlStr);
                String urls = "";
                if (playUrl != null && playUrl.size() > 0) {
                    urls = playUrl.get(0);
                }
                // If any entry contains ".ts", the playlist lists segments directly, so the
                // original URL is emitted and the nested-playlist check below is skipped.
                for (int i = 0; playUrl != null && i < playUrl.size(); i++) {
                    if (playUrl.get(i).contains(".ts")) {
                        sourceEmitter.onNext(urlStr);
                        return;
                    }
                }
                // Otherwise a first entry containing ".m3u8" is treated as relative to urlStr's
                // directory, so urlStr "x/a/index.m3u8" with entry "b.m3u8" yields "x/a/b.m3u8";
                // every other case emits urlStr unchanged.
                if (urls != null && urls.contains(".m3u8")) {
                    String substring = urlStr.substring(0, urlStr.lastIndexOf("/") + 1);
                    urls = substring + urls;
                    sourceEmitter.onNext(urls);
                } else {
                    sourceEmitter.onNext(urlStr);
                }
            }
        }).compose(this.bindToLifecycle()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String m3u8url) {
                        // The source emits one value and never completes, so the consumer disposes
                        // its own subscription; the field is cleared only if no newer openAudio
                        // call has replaced it.
                        createDownloadTask(m3u8url, key, title);
                        current[0].dispose();
                        if (disposable == current[0]) {
                            disposable = null;
                        }
                    }
                });
    }

    /**
     * Skips URLs ending in ".mp4" and empty URLs; any other URL is either played from an existing
     * download or queued as a new download.
     */
    private void createDownloadTask(String urlStr, String secretKey, String title) {
        if (urlStr.contains(".mp4") && urlStr.endsWith(".mp4")) {
            return;
        }
        if (TextUtils.isEmpty(urlStr)) {
            return;
        }
        DownloadManager downloadManager = DownloadService.getDownloadManager();
        DownloadInfo downloadInfo = null;
        if (!StringUtils.isEmpty(urlStr)) {
            downloadInfo = DownloadManager.getInstance().getDownloadInfoByKey(urlStr, AppGlobal.userId);
        }
        // An existing record for this URL and user is reused only if it is available and its file
        // is on disk; an unavailable record is removed, and an available record with a missing
        // file also falls through to a fresh download.
        if (downloadInfo != null) {
            if (downloadInfo.isAvilable()) {
                File file = new File(downloadInfo.getTargetPath());
                if (file.exists()) {
                    downloadInfo.setSecretKey(secretKey);
                    String targetPath = downloadInfo.getTargetPath();
                    String url = downloadInfo.getTaskKey();
                    startAudio(url, targetPath, secretKey, title);
                    return;
                }
            } else {
                downloadManager.removeTask(downloadInfo.getUserId(), urlStr, false);
            }
        }
        GetRequest get = OkGo.get(urlStr);
        DownloadListener downloadListener = new MyDownloadListener();
        downloadListener.setUserTag(this);
        // ".mp4" is stripped from the title because the title becomes a folder name.
        if (title.contains(".mp4")) {
            title = title.replace(".mp4", "");
        }
        // The target folder is external storage / AReadBoxPhone / Audio / userId / trimmed title,
        // and all spaces are then removed, so the title " My Book " gives a folder named "MyBook";
        // the file name is the URL's last path segment without spaces.
        String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "AReadBoxPhone"
                + File.separator + "Audio" + File.separator + AppGlobal.userId + File.separator + title.trim() + File.separator;
        String name = "";
        if (!TextUtils.isEmpty(urlStr)) {
            name = urlStr.substring(urlStr.lastIndexOf("/") + 1);
        }
        name = name.replace(" ", "");
        path = path.replace(" ", "");
        File file = new File(path + File.separator + name);
        // An old file at the target path is deleted so that the new task writes a fresh copy.
        if (file.exists()) {
            file.delete();
        }
        downloadManager.addTask(name, urlStr, path, AppGlobal.userId, get, downloadListener, false);
        DownloadInfo downloadInfoByKey = DownloadManager.getInstance().getDownloadInfoByKey(urlStr, AppGlobal.userId);
        if (downloadInfoByKey != null && TextUtils.isEmpty(secretKey)) {
            downloadInfoByKey.setSecretKey("");
        }
        // The key is kept on the download record because MyDownloadListener.onFinish reads it back
        // when it starts playback.
        if (downloadInfoByKey != null) {
            downloadInfoByKey.setSecretKey(secretKey);
        }
    }

    /**
     * Rewrites the local playlist on an io thread, then opens it on the main thread, so the player
     * never sees the file before it has been rewritten; the third setPlayPath argument is always
     * "".
     */
    private void startAudio(String audioKey, String filePath, String key, String title) {
        Observable.just(0).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) {
                StringBuffer read = read(filePath, audioKey);
                write(read.toString(), filePath);
                return integer;
            }
        }).compose(this.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                setPlayPath(filePath, key, "", title);
            }
        });
    }

    private class MyDownloadListener extends DownloadListener {

        public MyDownloadListener() {

        }

        @Override
        public void onProgress(DownloadInfo downloadInfo) {
        }

        @Override
        public void onError(DownloadInfo downloadInfo, String errorMsg, Exception e) {
        }

        @Override
        public void onFinish(DownloadInfo downloadInfo) {
            // The record's task key (the URL given to addTask) selects the base path for
            // rewriting, its file name becomes the title, and the key stored in createDownloadTask
            // is passed on.
            String targetPath = downloadInfo.getTargetPath();
            String fileUrl = downloadInfo.getTaskKey();
            String title = downloadInfo.getFileName();
            String secretKey = downloadInfo.getSecretKey();
            startAudio(fileUrl, targetPath, secretKey, title);
        }
    }

    /**
     * Returns the file's text with each line rewritten by the rules below; if reading fails
     * partway, the buffer holds only the lines read before the failure.
     */
    private StringBuffer read(String fileName, String fileUrl) {
        StringBuffer stringBuffer = new StringBuffer();
        String urlTitlePath = "";
        // The base path is the URL up to and including its last "/", and only for URLs containing
        // ".m3u8"; otherwise it is "" and relative lines stay as they are.
        if (!TextUtils.isEmpty(fileUrl) && fileUrl.contains(".m3u8")) {
            urlTitlePath = fileUrl.substring(0, fileUrl.lastIndexOf("/") + 1);
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(fileName));
            String line;
            while ((line = reader.readLine()) != null) {
                // The first matching rule wins: a line starting with "part" and containing no
                // "http" gets the base path as a prefix, just as a relative ".ts" line does, so
                // "seg1.ts" with base "x/a/" becomes "x/a/seg1.ts".
                if (line.startsWith("part") && !line.contains("http")) {
                    stringBuffer.append(urlTitlePath).append(line);
                } else if (line.contains("URI=") && line.contains("http")) {
                    // A key line keeps everything before its last "http" and ends with
                    // content/authorize" instead, so URI="http…key" becomes
                    // URI="content/authorize".
                    String substring = line.substring(0, line.lastIndexOf("http"));
                    substring = substring + "content/authorize\"";
                    stringBuffer.append(substring);
                } else if (line.contains(".ts") && !line.contains("http")) {
                    stringBuffer.append(urlTitlePath).append(line);
                } else {
                    stringBuffer.append(line);
                }
                // Every line, including the last one, ends with the platform line separator.
                stringBuffer.append(System.getProperty("line.separator"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return stringBuffer;
    }

    /**
     * Overwrites fileName with str; an exception is printed and swallowed, and the writer is
     * closed either way.
     */
    private void write(String str, String fileName) {
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(fileName));
            writer.write(str);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
