/*
 * Bound service that downloads one file through the system DownloadManager and reports progress
 * and final state to a DownLoadListener. onBind reads the URL, file name and path from the binding
 * Intent. download enqueues the request, registers a ContentObserver on the downloads table, and
 * registers a receiver for completion broadcasts. Each observed change schedules a 2-second
 * polling task that queries bytes and status and posts them to downLoadHandler, which turns them
 * into a progress fraction. The completion receiver checks the final status and calls the matching
 * listener method. onDestroy unregisters both and stops polling.
 */
package com.android.xxbookread.widget.service;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import com.android.xxbookread.widget.bean.UpdateApkInfo;
import com.android.xxbookread.widget.interfaces.DownLoadListener;
import com.android.xxbookread.widget.manager.UpdateApkManager;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.utils.FileUtils;
import com.android.xxbookread.widget.utils.ToastUtils;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 **@decribe 用DownloadManager实现app需要更新的Service
 *适用于版本更新，当然也可以作为其它文件下载
 */
public class DownloadService extends Service {

    private static final String TAG = "DownloadService";

    /**
     * 传入的下载文件路径的key
     */
    public static final String BUNDLE_KEY_DOWNLOAD_PATH = "filePath";

    /**
     * 传入的下载文件名字的key
     * 例如：text.doc
     */
    public static final String BUNDLE_KEY_DOWNLOAD_FILENAME = "fileName";

    /**
     * 传入的下载连接的key
     */
    public static final String BUNDLE_KEY_DOWNLOAD_URL = "";

    public static final float UNBIND_SERVICE = 2.0f;

    private DownloadManager.Request request;

    /**
     * 下载url
     */
    private String downloadUrl;

    /**
     * 文件的名字
     */
    private String fileName;

    /**
     * 文件的路径
     */
    private String filePath;

    /**
     * Id returned by enqueue, used to filter progress queries and to match completion broadcasts
     * to this download.
     */
    private long downloadId;

    private DownloadManager downloadManager;

    private DownloadChangeObserver downloadObserver;

    private DownloadBinder binder;

    private DownLoadBroadcast downLoadBroadcast;

    private Activity activity;

    public static final int HANDLE_DOWNLOAD = 1;

    /**
     * 定时任务
     */
    private ScheduledExecutorService scheduledExecutorService;

    @Override
    public void onCreate() {
        super.onCreate();
        // One binder per service instance; getService returns this instance to the bound client.
        binder = new DownloadBinder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // These extras are read on bind, so the values come from the Intent used in bindService.
        downloadUrl = intent.getStringExtra(BUNDLE_KEY_DOWNLOAD_URL);
        fileName = intent.getStringExtra(BUNDLE_KEY_DOWNLOAD_FILENAME);
        filePath = intent.getStringExtra(BUNDLE_KEY_DOWNLOAD_PATH);
        return binder;
    }


    /**
     * 开始下载
     */
    private void download(String url, String title, String type) {
        // The observer is created and registered before enqueue, so progress changes from the
        // start of the download are seen.
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        downloadObserver = new DownloadChangeObserver();
        registerContentObserver();
        request = new DownloadManager.Request(Uri.parse(url));
        //允许在移动网络和wifi环境下下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        //是否在通告栏进行显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        //下载的文件是否显示在系统的Downloads界面中
        request.setVisibleInDownloadsUi(true);
        //是否允许漫游时下载
        request.setAllowedOverRoaming(true);
        //设置下载文件保存的路径
        request.setDestinationInExternalPublicDir(type, title);
        // enqueue returns the id stored in downloadId; the receiver is registered right after it.
        downloadId = downloadManager.enqueue(request);
        registerBroadcast();
    }

    /**
     * 注册广播
     */
    private void registerBroadcast() {
        //注册广播，用于接收下载成功或失败的时候的回调
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Both actions are registered, but onReceive handles only ACTION_DOWNLOAD_COMPLETE.
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        downLoadBroadcast = new DownLoadBroadcast();
        registerReceiver(downLoadBroadcast, filter);
    }

    /**
     * 解除广播
     */
    private void unregisterBroadcast() {
        if (downLoadBroadcast != null) {
            unregisterReceiver(downLoadBroadcast);
            // Set to null so a second unregister call does nothing.
            downLoadBroadcast = null;
        }
    }

    /**
     * 注册ContentObserver
     */
    private void registerContentObserver() {
        /** observer download change **/
        if (downloadObserver != null) {
            // Watches the app's own downloads table without descendants; onChange is dispatched
            // through downLoadHandler, which was given to the observer's constructor.
            getContentResolver().registerContentObserver(
                    Uri.parse("content://downloads/my_downloads"), false,
                    downloadObserver);
        }
    }

    /**
     * 解除ContentObserver
     */
    private void unregisterContentObserver() {
        if (downloadObserver != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }

    /**
     * 关闭定时任务
     */
    private void close() {
        // shutdown stops further polling, and removing the handler's messages drops any progress
        // updates still queued.
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.shutdown();
        }
        if (downLoadHandler != null) {
            downLoadHandler.removeCallbacksAndMessages(null);
        }
    }

    public class DownloadBinder extends Binder {

        /**
         * 获取Service对象
         *
         * @return DownloadService
         */
        public DownloadService getService() {
            return DownloadService.this;
        }

    }

    /**
     * 进度通知回调接口
     */
    public interface OnProgressListener {
        /**
         * 进度回调接口，返回当前下载的进度
         *
         * @param progress float 进度条0.00-1.0
         */
        void onProgress(float progress);

    }

    /**
     * 进度监听
     */
    public Handler downLoadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mDownLoadListener != null) {
                // arg1 is bytes downloaded and arg2 is the total. For example, 512 of 2048 gives
                // 0.25. The sentinel -1 values, or a zero total, fail the check, so no progress is
                // reported; the float division before the check does not throw.
                if (HANDLE_DOWNLOAD == msg.what) {
                    float progress = (float) msg.arg1 / msg.arg2;
                    if (msg.arg1 >= 0 && msg.arg2 > 0)
                        mDownLoadListener.onProgress(progress);
                }
            }
        }
    };

    private DownLoadListener mDownLoadListener;

    public void setOnDownLoadListener(DownLoadListener downLoadListener) {
        mDownLoadListener = downLoadListener;
    }

    /**
     * 监听系统下载进行监听
     */
    private class DownloadChangeObserver extends ContentObserver {

        public DownloadChangeObserver() {
            // The executor is created here, so each new observer replaces the field with a fresh
            // single-thread executor.
            super(downLoadHandler);
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        }

        /**
         * 改变过程中的操作
         *
         * @param selfChange
         */
        @Override
        public void onChange(boolean selfChange) {
            // Each change schedules a task that runs immediately and then every 2 seconds until
            // close shuts the executor down.
            scheduledExecutorService.scheduleAtFixedRate(progressRunnable, 0,
                    2, TimeUnit.SECONDS);
        }
    }

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    private void updateProgress() {
        // Polling runs on the executor thread; sendMessage moves the result onto the handler's
        // thread.
        int[] bytesAndStatus = getBytesAndStatus(downloadId);
        // Message fields: arg1 is downloaded bytes, arg2 is total bytes, and obj is the boxed
        // status code.
        downLoadHandler.sendMessage(downLoadHandler.obtainMessage(HANDLE_DOWNLOAD, bytesAndStatus[0], bytesAndStatus[1],
                bytesAndStatus[2]));
    }

    /**
     * 查询已下载字节数、总大小和下载状态
     *
     * @param downloadId Long
     * @return int[]
     */
    private int[] getBytesAndStatus(long downloadId) {
        // Defaults are returned when the query finds no row: -1 bytes, -1 total and status 0. The
        // handler ignores these.
        int[] bytesAndStatus = new int[]{
                -1, -1, 0
        };
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = null;
        try {
            c = downloadManager.query(query);
            // Only the first row is read; the query is filtered to a single id.
            if (c != null && c.moveToFirst()) {
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(
                        DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(
                        DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            // Closed in finally so the cursor is released even if a column lookup throws.
            if (c != null) {
                c.close();
            }
        }
        return bytesAndStatus;
    }


    private class DownLoadBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to -1 when the broadcast carries no id; the check below rejects that value.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            Uri downloadedApkUri = downloadManager.getUriForDownloadedFile(downloadId);
            switch (intent.getAction()) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    // Only completion broadcasts for this service's own download id are acted on.
                    if (downloadId == id && id != -1) {
                        if (null != downloadManager) {
                            //检查下载状态
                            DownloadManager.Query query = new DownloadManager.Query();
                            query.setFilterById(downloadId);
                            // Re-queries the status, because a completion broadcast does not
                            // itself say whether the download succeeded.
                            Cursor c = ((DownloadManager) getApplicationContext()
                                    .getSystemService(DOWNLOAD_SERVICE)).query(query);
                            if (c.moveToFirst()) {
                                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                                switch (status) {
                                    case DownloadManager.STATUS_PAUSED://停止
                                        if (null != mDownLoadListener)
                                            mDownLoadListener.onPaused();
                                        break;
                                    case DownloadManager.STATUS_PENDING://等待
                                        if (null != mDownLoadListener)
                                            mDownLoadListener.onPending();
                                        break;
                                    case DownloadManager.STATUS_RUNNING://下载中
                                        if (null != mDownLoadListener)
                                            mDownLoadListener.onRunning();
                                        break;
                                    case DownloadManager.STATUS_SUCCESSFUL://完成
                                        if (null != mDownLoadListener) {
                                            // The file handed to the listener is built from the
                                            // disk cache directory plus the filePath and fileName
                                            // received in onBind.
                                            File file=new File(FileUtils.getDiskCacheDir()+"/"+filePath+"/"+fileName);
                                            mDownLoadListener.onSuccess(downloadedApkUri, file);
                                        }
                                        break;
                                    case DownloadManager.STATUS_FAILED://失败
                                        ToastUtils.showShort("下载失败,请重试");
                                        if (null != mDownLoadListener)
                                            mDownLoadListener.onFailed();
                                        break;
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /*********************************************应用版本自动升级代码*********************************************/
    public void updateApk() {
    }

    /**
     * 下载apk安装展示
     *
     * @param updateApkInfo
     */
    private void showUpdateDialogFragment(UpdateApkInfo updateApkInfo) {
        // Needs a current activity to host the dialog; returns silently if there is none.
        FragmentActivity activity = AppActivityManager.getAppActivityManager().currentActivity();
        if (activity == null) return;
        File file = UpdateApkManager.getInstance().getApkFile(updateApkInfo.version);
        // If the APK for this version is already on disk, success is reported right away instead
        // of showing the update dialog.
        if (file.exists()) {
            if (mDownLoadListener != null)
                mDownLoadListener.onSuccess(Uri.fromFile(file), file);
            return;
        }
        UpdateApkManager.getUpdateDialogFragment().show(activity.getSupportFragmentManager());
    }

    /*********************************************应用版本自动升级代码*********************************************/
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: the receiver, then the content observer, then polling and queued
        // messages. The handler is nulled last.
        unregisterBroadcast();
        unregisterContentObserver();
        close();
        downLoadHandler = null;
    }

    /**
     * 设置目标Activity
     *
     * @param activity
     */
    public void setTargetActivity(Activity activity) {
        // Stores the activity passed in for later use by the service.
        this.activity = activity;
    }
}
