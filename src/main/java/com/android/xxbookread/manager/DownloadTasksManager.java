/*
 * Central singleton that ties the FileDownloader service, a per-id map of active download tasks,
 * and a greenDAO table of per-user audio download records together. Screens bind the service
 * through onCreate and release it through onDestroy, register tasks by id so updateViewHolder can
 * attach a data binding to them, and query status, size and progress by id. Record writes, status
 * edits and deletes run on an IO scheduler, while the lookups run on the calling thread. Book
 * images are queued as a parallel batch under one local root, skipping any url that would resolve
 * outside it.
 */
package com.android.xxbookread.manager;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseArray;

import com.android.xxbookread.bean.CatalogListBean;
import com.android.xxbookread.bean.DownloadAudioBean;
import com.android.xxbookread.widget.base.BaseApplication;
import com.android.xxbookread.widget.db.DownloadAudioBeanDao;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;
import com.android.xxbookread.widget.utils.FileUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DownloadTasksManager {

    /**
     * Keyed by the task's own id; registering a second task with the same id replaces the first,
     * and the map is emptied by releaseTask or onDestroy.
     */
    private SparseArray<BaseDownloadTask> taskSparseArray = new SparseArray<>();

    public static DownloadTasksManager getInstance() {
        return HolderClass.INSTANCE;
    }

    private DownloadTasksManager() {
    }

    public void addTaskForViewHolder(final BaseDownloadTask task) {
        taskSparseArray.put(task.getId(), task);
    }

    public void removeTaskForViewHolder(final int id) {
        taskSparseArray.remove(id);
    }

    public void releaseTask() {
        taskSparseArray.clear();
    }

    /**
     * Removing before adding keeps a listener from being registered twice when onCreate runs more
     * than once with the same instance.
     */
    private void registerServiceConnectionListener(final FileDownloadConnectListener listener) {
        if (listener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(listener);
        }
        FileDownloader.getImpl().addServiceConnectListener(listener);
    }

    private void unregisterServiceConnectionListener(final FileDownloadConnectListener listener) {
        FileDownloader.getImpl().removeServiceConnectListener(listener);
    }

    /**
     * Binds the download service first and only then adds the listener, so the listener is in
     * place for the connection callback that follows the bind.
     */
    public void onCreate(final FileDownloadConnectListener listener) {
        FileDownloader.getImpl().bindService();
        registerServiceConnectionListener(listener);
    }

    /**
     * Clears every registered task as well as the listener, so updateViewHolder does nothing for
     * any id until tasks are added again.
     */
    public void onDestroy(final FileDownloadConnectListener listener) {
        unregisterServiceConnectionListener(listener);
        releaseTask();
    }

    public boolean isReady() {
        return FileDownloader.getImpl().isServiceConnected();
    }

    public int getStatus(final int id, final String path) {
        return FileDownloader.getImpl().getStatus(id, path);
    }

    public long getTotal(final int id) {
        return FileDownloader.getImpl().getTotal(id);
    }

    public long getSoFar(final int id) {
        return FileDownloader.getImpl().getSoFar(id);
    }

    /**
     * Creates no task: an empty or null url gives null, and any other url gives the library's
     * default save path for it.
     */
    public String createTask(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return null;
        }
        return FileDownloadUtils.getDefaultSaveFilePath(downloadUrl);
    }

    public boolean isDownloaded(final int status) {
        return status == FileDownloadStatus.completed;
    }

    //设置下载状态刷新
    public void updateViewHolder(final int id, final ViewDataBinding binding) {
        final BaseDownloadTask task = taskSparseArray.get(id);
        if (task == null) {
            return;
        }
        task.setTag(binding);
    }

    /**
     * Runs synchronously on the caller's thread and matches catalog, current user and book; if
     * several rows match, the first in query order wins, and no match gives null.
     */
    public DownloadAudioBean getDownloadInfoFromDB(long bookId, long catalogId) {
        List<DownloadAudioBean> query = BaseApplication.getDaoSession().getDownloadAudioBeanDao().queryBuilder()
                .where(DownloadAudioBeanDao.Properties.SonCategoryId.eq(catalogId),
                        DownloadAudioBeanDao.Properties.UserId.eq(AccountManager.getInstance().getUserId()),
                        DownloadAudioBeanDao.Properties.BookId.eq(bookId))
                .list();
        if (query != null && query.size() > 0) {
            return query.get(0);
        }
        return null;
    }

    /**
     * The record is built and written inside subscribe, so the insert happens on the IO scheduler
     * after this method has returned; insertOrReplace overwrites a row that has the same key.
     */
    public void addDownloadInfoFromDB(long bookId, long sonCatalogsId, String downloadTaskPath, int downloadId, String url, int status) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                DownloadAudioBean downloadAudioBean = new DownloadAudioBean();
                downloadAudioBean.setDownloadTaskId(downloadId);
                downloadAudioBean.setBookId(bookId);
                downloadAudioBean.setDownloadTaskPath(downloadTaskPath);
                downloadAudioBean.setSonCategoryId(sonCatalogsId);
                downloadAudioBean.setDownloadStatus(status);
                downloadAudioBean.setDownloadUrl(url);
                downloadAudioBean.setUserId(AccountManager.getInstance().getUserId());
                BaseApplication.getDaoSession().getDownloadAudioBeanDao().insertOrReplace(downloadAudioBean);
            }
        }).compose(RxSchedulersHelper.<Object>applyIoTransformer())
                .subscribe(new CommonObserver<Object>() {
                });
    }

    /**
     * Returns only the current user's rows for this book whose status equals 1, and runs on the
     * calling thread.
     */
    public List<DownloadAudioBean> getDownloadInfoListFromDB(long bookId) {
        return BaseApplication.getDaoSession().getDownloadAudioBeanDao().queryBuilder()
                .where(DownloadAudioBeanDao.Properties.UserId.eq(AccountManager.getInstance().getUserId()),
                        DownloadAudioBeanDao.Properties.BookId.eq(bookId),
                        DownloadAudioBeanDao.Properties.DownloadStatus.eq(1))
                .list();
    }

    /**
     * Deletes with a single bulk query on the same three keys as getDownloadInfoFromDB; entities
     * already loaded into the session are not detached.
     */
    public void deleteDownloadInfoFromDB(long bookId, long catalogId) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                DownloadAudioBean downloadAudioBean = new DownloadAudioBean();
                downloadAudioBean.setUserId(AccountManager.getInstance().getUserId());
                downloadAudioBean.setSonCategoryId(catalogId);
                BaseApplication.getDaoSession().getDownloadAudioBeanDao().queryBuilder()
                        .where(DownloadAudioBeanDao.Properties.SonCategoryId.eq(catalogId),
                                DownloadAudioBeanDao.Properties.UserId.eq(AccountManager.getInstance().getUserId()),
                                DownloadAudioBeanDao.Properties.BookId.eq(bookId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }).compose(RxSchedulersHelper.<Object>applyIoTransformer())
                .subscribe(new CommonObserver<Object>() {
                });
    }

    /**
     * Reads the row through getDownloadInfoFromDB on the IO thread; if no row matches,
     * setDownloadStatus on null throws inside subscribe, and RxJava hands that exception to the
     * observer instead of the caller.
     */
    public void editDownloadStatusFromDB(long bookId, long catalogId, int status) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                DownloadAudioBean downloadAudioBeanFromDB = getDownloadInfoFromDB(bookId, catalogId);
                downloadAudioBeanFromDB.setDownloadStatus(status);
                BaseApplication.getDaoSession().getDownloadAudioBeanDao().update(downloadAudioBeanFromDB);
            }
        }).compose(RxSchedulersHelper.<Object>applyIoTransformer())
                .subscribe(new CommonObserver<Object>() {
                });
    }

    /**
     * Every url must contain a slash: with none, lastIndexOf returns -1 and substring(0, -1)
     * throws, failing the whole batch before any task starts.
     */
    public void downloadBookImage(List<String> urls) {
        final List<BaseDownloadTask> tasks = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            int index = url.lastIndexOf("/");
            // For url "/a/b/c.jpg" the slash index is 4, so path is "/sdcard/xxsy/a/b", filename
            // is "/c.jpg", and the file is saved as "/sdcard/xxsy/a/b/c.jpg".
            String path = "/sdcard/xxsy" + url.substring(0, index);
            // A url containing ".." segments that climb above the root is dropped here before any
            // directory or marker file is created.
            if (!isInsideDirectory(new File("/sdcard/xxsy"), new File(path + url.substring(index)))) {
                continue;
            }
            // Both the image folder and the root get a marker file so the media scanner leaves the
            // downloaded images out of galleries.
            FileUtils.createNomediaFile(path);
            FileUtils.createNomediaFile("/sdcard/xxsy");
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            String filename = url.substring(index, url.length());
            String url2 = "https://images.example/" + url;
            final String targetFilePath = path + filename;
            // The tag is the url's one-based position in the input list, which stays true even
            // when earlier urls were skipped.
            BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(url2)
                    .setTag(i + 1)
                    .setPath(targetFilePath);
            tasks.add(baseDownloadTask);
        }

        // Every callback except error is empty, so a failed image is only logged and the other
        // downloads carry on.
        final FileDownloadListener queueTarget = new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int
                    totalBytes) {
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue,
                                     int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            @Override
            protected void retry(final BaseDownloadTask task,
                                 final Throwable ex,
                                 final int retryingTimes,
                                 final int soFarBytes) {
            }

            @Override
            protected void completed(BaseDownloadTask task) {
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                e.printStackTrace();
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        };

        final FileDownloadQueueSet queueSet = new FileDownloadQueueSet(queueTarget);
        // Turns off progress callbacks for the batch, since the listener ignores them anyway.
        queueSet.disableCallbackProgressTimes();

        // A failed image is retried once before error is reported.
        queueSet.setAutoRetryTimes(1);

        // All tasks run in parallel; start does nothing useful until the queue is set this way.
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    /**
     * Both paths are made canonical, so "." and ".." segments are resolved before comparison.
     * Appending the separator stops a sibling such as "/sdcard/xxsy2/x" from passing as inside
     * "/sdcard/xxsy". The base itself fails the check, and an IOException counts as outside.
     */
    private static boolean isInsideDirectory(File baseDir, File target) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public void handlerDownloadData(final List<CatalogListBean> list) {
    }

    public void startDownload(CatalogListBean bean, FileDownloadListener stateListener) {
    }

    public static class VideoDownloadIdGenerator implements FileDownloadHelper.IdGenerator {
        @Override
        public int transOldId(final int oldId, final String url, final String path, final boolean pathAsDirectory) {
            return generateId(url, path, pathAsDirectory);
        }

        @Override
        public int generateId(final String url, final String path, boolean pathAsDirectory) {
            final int urlQueryStart = url.indexOf("?");

            // the query part of the url is ignored so the id stays stable across signed urls
            if (urlQueryStart >= 0) {
                final String urlWithoutQuery = url.substring(0, urlQueryStart);
                if (pathAsDirectory) {
                    return FileDownloadUtils.md5(FileDownloadUtils.formatString("%sp%s@dir", urlWithoutQuery, path)).hashCode();
                } else {
                    return FileDownloadUtils.md5(FileDownloadUtils.formatString("%sp%s", urlWithoutQuery, path)).hashCode();
                }
            }

            // Without a query the "@dir" form is used whatever pathAsDirectory says, so a file
            // path and a directory path with the same text get the same id.
            return FileDownloadUtils.md5(FileDownloadUtils.formatString("%sp%s@dir", url, path)).hashCode();
        }
    }

    /**
     * The JVM builds INSTANCE once, when getInstance first touches this holder class, so no
     * locking is needed for the lazy singleton.
     */
    private static final class HolderClass {
        private static final DownloadTasksManager INSTANCE = new DownloadTasksManager();
    }
}
