// Stand-in for OkServer's com.lzy.okserver.download.DownloadManager (OkServer is not served), with
// this SDK's lookups by user, external id and file name: keeps the download records (saved in the
// app's files folder, as OkServer keeps them in its database) and downloads each task's url over
// OkGo's client into its target folder, three at a time, reporting state and progress to the
// task's listener on the main thread.
package com.lzy.okserver.download;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.listener.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int DOWNLOADING = 2;
    /**
     * OkServer also has PAUSE (3) between DOWNLOADING and FINISH; this stub never sets it and has
     * no way to pause a task, so a task stops only by finishing, failing or being removed.
     */
    public static final int FINISH = 4;
    public static final int ERROR = 5;

    /** Tasks waiting or running at once beyond which isFullTask answers true. */
    private static final int MAX_TASK_COUNT = 10;
    private static final long PROGRESS_INTERVAL_MS = 300;

    private static DownloadManager instance;

    private final List<DownloadInfo> infos = new ArrayList<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String targetFolder;
    private long nextId = 1;
    private Context loadedFor;
    private File store;

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        Context context = OkGo.getContext();
        if (context != null && context != instance.loadedFor) {
            instance.load(context);
        }
        return instance;
    }

    /**
     * Reads the records saved by this app; a task cut off by the end of the process starts again
     * when added.
     */
    private synchronized void load(Context context) {
        loadedFor = context;
        infos.clear();
        nextId = 1;
        store = new File(context.getFilesDir(), "okserver_downloads.json");
        if (!store.exists()) {
            return;
        }
        try (Reader in = new FileReader(store)) {
            DownloadInfo[] saved = new Gson().fromJson(in, DownloadInfo[].class);
            for (DownloadInfo info : saved != null ? saved : new DownloadInfo[0]) {
                if (info.state == WAITING || info.state == DOWNLOADING) {
                    info.state = NONE;
                }
                infos.add(info);
                nextId = Math.max(nextId, info.id + 1);
            }
        } catch (IOException | RuntimeException e) {
            store.delete();
        }
    }

    private synchronized void save() {
        if (store == null) {
            return;
        }
        try (Writer out = new FileWriter(store)) {
            new Gson().toJson(infos.toArray(new DownloadInfo[0]), out);
        } catch (IOException ignored) {
            // The records stay in memory; the next change tries again.
        }
    }

    private DownloadManager() {
        targetFolder = Environment.getExternalStorageDirectory().getPath() + File.separator + "download" + File.separator;
    }

    public String getTargetFolder() {
        return targetFolder;
    }

    /** The folder of tasks added without one of their own; created if missing. */
    public void setTargetFolder(String targetFolder) {
        this.targetFolder = targetFolder;
        if (targetFolder != null) {
            new File(targetFolder).mkdirs();
        }
    }

    public synchronized boolean isFullTask() {
        int active = 0;
        for (DownloadInfo info : infos) {
            if (info.state == WAITING || info.state == DOWNLOADING) {
                active++;
            }
        }
        return active >= MAX_TASK_COUNT;
    }

    public void addTask(String url, GetRequest request, DownloadListener listener) {
        add(0, "", url, null, null, request, listener, false);
    }

    public void addTask(long userId, String externalId, String url, GetRequest request,
            DownloadListener listener) {
        add(userId, externalId, url, null, null, request, listener, false);
    }

    public void addTask(long userId, String externalId, String url, String fileName,
            GetRequest request, DownloadListener listener) {
        add(userId, externalId, url, fileName, null, request, listener, false);
    }

    public void addTask(long userId, String externalId, String url, String fileName, String path,
            GetRequest request, DownloadListener listener) {
        add(userId, externalId, url, fileName, path, request, listener, false);
    }

    /** isRestart downloads a finished task again instead of reporting it finished. */
    public void addTask(String fileName, String url, String path, long userId, GetRequest request,
            DownloadListener listener, boolean isRestart) {
        add(userId, "", url, fileName, path, request, listener, isRestart);
    }

    /**
     * Records the task (url and user are its key) and starts it. A task already waiting or
     * running only takes the new listener; a finished one reports onFinish again unless restart.
     * The download itself starts after the caller's current main-thread work, so a record's
     * target may still be set right after addTask.
     */
    private void add(long userId, String externalId, String url, String fileName, String path,
            BaseRequest request, DownloadListener listener, boolean restart) {
        DownloadInfo info;
        synchronized (this) {
            info = getDownloadInfoByKey(url, userId);
            if (info == null) {
                info = new DownloadInfo();
                info.id = nextId++;
                info.taskKey = url;
                info.userId = userId;
                info.externalId = externalId == null ? "" : externalId;
                info.fileName = fileName;
                info.targetFolder = TextUtils.isEmpty(path) ? targetFolder : path;
                infos.add(info);
            }
            info.listener = listener;
            info.request = request;
            if (info.state == WAITING || info.state == DOWNLOADING) {
                return;
            }
            if (info.state == FINISH && !restart) {
                final DownloadInfo finished = info;
                handler.post(() -> {
                    if (finished.listener != null) {
                        finished.listener.onFinish(finished);
                    }
                });
                return;
            }
            info.state = WAITING;
            info.progress = 0;
            info.downloadLength = 0;
            save();
        }
        final DownloadInfo waiting = info;
        post(waiting, WAITING, null);
        handler.post(() -> executor.execute(() -> download(waiting)));
    }

    private void download(DownloadInfo info) {
        Call call;
        synchronized (this) {
            if (info.state != WAITING) {
                return;
            }
            info.state = DOWNLOADING;
            call = info.request.getCall();
            info.call = call;
        }
        post(info, DOWNLOADING, null);
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + info.taskKey);
            }
            if (TextUtils.isEmpty(info.fileName)) {
                info.fileName = netFileName(response, info.taskKey);
            }
            File folder = new File(TextUtils.isEmpty(info.targetFolder) ? targetFolder : info.targetFolder);
            folder.mkdirs();
            File file = new File(folder, info.fileName);
            info.targetPath = file.getPath();
            ResponseBody body = response.body();
            info.totalLength = body.contentLength();
            long last = System.currentTimeMillis();
            // The file is always written from its first byte and no Range header is sent. OkServer
            // resumes a partly downloaded file instead, so here a task started again downloads the
            // whole file once more.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    info.downloadLength += n;
                    if (info.totalLength > 0) {
                        info.progress = info.downloadLength / (float) info.totalLength;
                    }
                    long now = System.currentTimeMillis();
                    if (now - last >= PROGRESS_INTERVAL_MS) {
                        last = now;
                        post(info, DOWNLOADING, null);
                    }
                }
            }
            synchronized (this) {
                if (info.state != DOWNLOADING) {
                    return;
                }
                info.progress = 1f;
                info.state = FINISH;
                save();
            }
            post(info, FINISH, null);
        } catch (Exception e) {
            synchronized (this) {
                if (info.state != DOWNLOADING) {
                    return;
                }
                info.state = ERROR;
                save();
            }
            post(info, ERROR, e);
        }
    }

    /** Tells the task's listener, on the main thread: onProgress, then onFinish or onError. */
    private void post(final DownloadInfo info, final int state, final Exception e) {
        handler.post(() -> {
            DownloadListener listener = info.listener;
            if (listener == null) {
                return;
            }
            listener.onProgress(info);
            if (state == FINISH) {
                listener.onFinish(info);
            } else if (state == ERROR) {
                listener.onError(info, e.getMessage(), e);
            }
        });
    }

    /** The name in the answer's Content-Disposition, else the url's last path segment. */
    private static String netFileName(Response response, String url) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int i = disposition.indexOf("filename=");
            if (i >= 0) {
                String name = disposition.substring(i + 9).replace("\"", "").trim();
                if (!name.isEmpty()) {
                    return name;
                }
            }
        }
        List<String> segments = response.request().url().pathSegments();
        String name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return name.isEmpty() ? "nofilename" : name;
    }

    public synchronized DownloadInfo getDownloadInfoByKey(String url) {
        for (DownloadInfo info : infos) {
            if (TextUtils.equals(info.taskKey, url)) {
                return info;
            }
        }
        return null;
    }

    public synchronized DownloadInfo getDownloadInfoByKey(String url, long userId) {
        for (DownloadInfo info : infos) {
            if (TextUtils.equals(info.taskKey, url) && info.userId == userId) {
                return info;
            }
        }
        return null;
    }

    public synchronized DownloadInfo getDownloadInfoByExternalId(String externalId, long userId) {
        for (DownloadInfo info : infos) {
            if (TextUtils.equals(info.externalId, externalId) && info.userId == userId) {
                return info;
            }
        }
        return null;
    }

    public synchronized DownloadInfo getDownloadInfoByFileName(String fileName) {
        for (DownloadInfo info : infos) {
            if (TextUtils.equals(info.fileName, fileName)) {
                return info;
            }
        }
        return null;
    }

    /** The user's record matching each of url, externalId and userTon that is not empty. */
    public synchronized DownloadInfo getDownloadInfo(String url, String externalId, String userTon,
            long userId) {
        for (DownloadInfo info : infos) {
            if (info.userId == userId
                    && (TextUtils.isEmpty(url) || url.equals(info.taskKey))
                    && (TextUtils.isEmpty(externalId) || externalId.equals(info.externalId))
                    && (TextUtils.isEmpty(userTon) || userTon.equals(info.userTon))) {
                return info;
            }
        }
        return null;
    }

    /** Stores a record changed by its holder in place of the one with its id. */
    public synchronized void updateDownloadInfo(DownloadInfo info) {
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).id == info.id) {
                infos.set(i, info);
                save();
                return;
            }
        }
    }

    public void removeTask(String url, boolean isDeleteFile) {
        remove(getDownloadInfoByKey(url), isDeleteFile);
    }

    public void removeTask(long userId, String url, boolean isDeleteFile) {
        remove(getDownloadInfoByKey(url, userId), isDeleteFile);
    }

    public void removeTask(String externalId, long userId, boolean isDeleteFile) {
        remove(getDownloadInfoByExternalId(externalId, userId), isDeleteFile);
    }

    /** Removes every task of this resource type with its file. */
    public void removeSameTapeTask(int type) {
        List<DownloadInfo> same = new ArrayList<>();
        synchronized (this) {
            for (DownloadInfo info : infos) {
                if (info.resourceType == type) {
                    same.add(info);
                }
            }
        }
        for (DownloadInfo info : same) {
            remove(info, true);
        }
    }

    /** Stops the task if it runs, forgets its record and, if asked, deletes its file. */
    private void remove(DownloadInfo info, boolean isDeleteFile) {
        if (info == null) {
            return;
        }
        Call call;
        synchronized (this) {
            for (Iterator<DownloadInfo> it = infos.iterator(); it.hasNext(); ) {
                if (it.next() == info) {
                    it.remove();
                }
            }
            info.state = NONE;
            call = info.call;
            save();
        }
        if (call != null) {
            call.cancel();
        }
        if (isDeleteFile && info.targetPath != null) {
            new File(info.targetPath).delete();
        }
    }
}
