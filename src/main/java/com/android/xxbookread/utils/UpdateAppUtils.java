/*
 * Checks the server for a newer app version, prompts the user, downloads the APK and launches the
 * installer. onUpdate must run first because it sets mContext and the installed version, which get
 * and getUpdate read later. The download runs on a worker thread that writes the progress field
 * and posts message codes to mHandler. mHandler then shows progress in one of two places, chosen
 * by mforceUpdate. A forced update shows a non-cancelable progress dialog; an optional update
 * shows a notification. All state is held in one shared singleton, so a new call overwrites the
 * fields of the previous one.
 */
package com.android.xxbookread.utils;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.recyclerviewrefresh.utils.DensityUtil;
import com.android.xxbookread.R;
import com.android.xxbookread.bean.UpdateAppBean;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.retrofithelper.utils.NetUtils;
import com.android.xxbookread.widget.utils.AppUtils;
import com.android.xxbookread.widget.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   :自动更新工具类
 * </pre>
 */

public class UpdateAppUtils {
    //通知栏跳转Intent
    private PendingIntent resultPendingIntent;
    /**
     * Notification builder, created only on the optional-update path; mHandler updates it on each
     * progress message.
     */
    private NotificationCompat.Builder builder;
    /**
     * alertDialog1 is the update prompt. alertDialog2 is the progress dialog, which exists only
     * for forced updates.
     */
    private AlertDialog alertDialog1, alertDialog2;
    //当前已安装的版本号
    private String finalVersionName;
    //是否强制更新
    private int mforceUpdate;
    //下载进度
    private int progress;
    /**
     * Controls whether a toast is shown when no newer version exists.
     */
    private boolean isTips;
    /**
     * mProgress and tvProgress are assigned only in showDownloadDialog. That is why mHandler
     * touches them only when mforceUpdate is 1.
     */
    private ProgressBar mProgress;
    private TextView tvProgress;
    /* 保存地址 */
    private String savePath;
    /**
     * Every notify and cancel uses this one ID, so each progress update replaces the same
     * notification instead of adding a new one.
     */
    private final int NotificationID = 65536;
    /* 保存APK文件名 */
    private String saveFileName;
    /* 是否取消更新 */
    private static boolean cancelFlag = false;
    /**
     * Set by onUpdate and read by get, getUpdate and installAPK. Those methods depend on onUpdate
     * having run.
     */
    private Context mContext;

    /**
     * These three codes are the msg.what values the download thread sends to mHandler.
     */
    private static final int DOWNLOADING = 1;//下载中
    private static final int DOWNLOADED = 2;//下载完毕
    private static final int DOWNLOAD_FAILED = 3;//下载失败

    private UpdateAppUtils() {

    }

    public static UpdateAppUtils getInstance() {
        return UpdateAppUtilsSingleton.INSTANCE;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, when this class is first loaded on the first
     * getInstance call.
     */
    private static class UpdateAppUtilsSingleton {
        private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    }

    /***
     *  版本更新逻辑
     * @param context 上下文
     * @param isTips false已是最新版本时不显示Toast ，true显示Toast
     */
    public void onUpdate(final Context context, final boolean isTips) {
        // These values are stored on the singleton so the asynchronous response handler and the
        // later dialogs can use them.
        mContext = context;
        this.isTips = isTips;
        finalVersionName = AppUtils.getAppInfo().getVersionName();
        Map<String, Object> params = new HashMap<>();
        params.put("version", finalVersionName);
        params.put("os", "Android");
        // The installed version and platform are posted to the server. A successful UpdateAppBean
        // goes straight to get, and errors go to ProgressObserver's own handling.
        RetrofitJsonManager.getInstance().getApiService()
                .getUpdateAppData(params)
                .compose(RxJavaHttpManager.<UpdateAppBean>applyTransformer())
                .subscribe(new ProgressObserver<UpdateAppBean>(false, null) {
                    @Override
                    public void _onNext(UpdateAppBean updateAppBean) {
                        get(updateAppBean);
                    }

                    @Override
                    public void _onError(String error, int errorCode) {
                        super._onError(error, errorCode);
                    }
                });
    }

    public void get(UpdateAppBean update) {
        final String newVersion = update.version;
        final String url = update.apk_url;
        // An empty version from the server is treated as "already up to date".
        if (!TextUtils.isEmpty(newVersion)) {
            // Example: compareVersion("1.2.9", "1.3") compares 2 with 3 at the second segment and
            // returns -1, so the prompt is shown.
            if (compareVersion(finalVersionName, newVersion) < 0) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View v = inflater.inflate(R.layout.view_version_update_page, null);
                TextView tvVersion = (TextView) v.findViewById(R.id.tv_version);
                TextView tvRemarks = (TextView) v.findViewById(R.id.tv_remarks);
                TextView tvUpdate = (TextView) v.findViewById(R.id.tv_update);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                TextView buttonSubmission = (TextView) v.findViewById(R.id.button_submission);
                RelativeLayout rlNoForceUpdate = (RelativeLayout) v.findViewById(R.id.rl_no_force);
                tvVersion.setText("最新版本  V" + newVersion);
                tvRemarks.setText(update.desc);
                // A forced update shows only the single submit button and hides the row that holds
                // cancel, so the prompt cannot be skipped.
                if (update.force_updating == 1) {
                    buttonSubmission.setVisibility(View.VISIBLE);
                    rlNoForceUpdate.setVisibility(View.GONE);
                } else {
                    buttonSubmission.setVisibility(View.GONE);
                    rlNoForceUpdate.setVisibility(View.VISIBLE);
                }
                builder.setView(v);
                alertDialog1 = builder.create();
                // With setCancelable(false), back and outside taps do nothing, so the dialog
                // closes only through its buttons.
                alertDialog1.setCancelable(false);
                // The width is fixed at 270dp, and the window background is made transparent so
                // the layout's own background is what shows.
                alertDialog1.getWindow().setLayout(DensityUtil.dp2px(mContext, 270), ViewGroup.LayoutParams.WRAP_CONTENT);
                alertDialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog1.show();
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog1.dismiss();
                    }
                });
                tvUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The prompt is dismissed before the download starts; in forced mode,
                        // getUpdate then opens its own progress dialog.
                        alertDialog1.dismiss();
                        getUpdate(mContext, update.force_updating, url, newVersion);
                    }
                });
                buttonSubmission.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog1.dismiss();
                        getUpdate(mContext, update.force_updating, url, newVersion);
                    }
                });
            } else {
                if (isTips) {
                    ToastUtils.showShort("已安装最新版本: " + finalVersionName);
                }
            }
        } else {
            if (isTips) {
                ToastUtils.showShort("已安装最新版本: " + finalVersionName);
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the singleton. The
     * download thread's messages are handled there, and handleMessage reads the shared progress
     * field.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADING:
                    // Forced mode updates the dialog's progress bar and percentage text. Otherwise
                    // the notification text is rebuilt and re-posted under the same ID.
                    if (mforceUpdate == 1) {
                        mProgress.setProgress(progress);
                        tvProgress.setText(progress + "%");
                    } else {
                        builder.setContentText(progress + "%");
                        builder.setContentIntent(resultPendingIntent);
                        mNotificationManager.notify(NotificationID, builder.build());
                    }
                    break;
                case DOWNLOADED:
                    //强制更新时没有创建通知
                    if (mNotificationManager != null) {
                        builder.setContentIntent(resultPendingIntent);
                        mNotificationManager.cancel(NotificationID);
                    }
                    // Only forced mode creates alertDialog2, so it is null on the notification
                    // path.
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                    }
                    // installAPK reads saveFileName, which the download thread sets before any
                    // message is sent.
                    installAPK();
                    break;
                // A failure removes the notification and closes the dialog, but it does not delete
                // the partial file.
                case DOWNLOAD_FAILED:
                    if (mNotificationManager != null) {
                        builder.setContentIntent(resultPendingIntent);
                        mNotificationManager.cancel(NotificationID);
                    }
                    ToastUtils.showShort("当前无网络,请检查网络连接");
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                    }
                    break;
            }
        }
    };


    /**
     * 开启下载更新安装包
     *
     * @param context        上下文
     * @param forceUpdating: 强制更新
     * @param url:           新包下载地址
     * @param version:       版本号
     */
    public void getUpdate(final Context context, final int forceUpdating, final String url, final String version) {
        // The mode is stored before anything else so that mHandler chooses the right progress
        // display.
        mforceUpdate = forceUpdating;
        // With no network, only a toast is shown and no download starts.
        if (NetUtils.isNetworkConnected()) {
            if (forceUpdating == 1) {
                showDownloadDialog(context, forceUpdating, url, version);
            } else {
                String appName = mContext.getString(R.string.app_name);
                mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                Intent resultIntent = new Intent(mContext, HomeActivity.class);
                // Tapping the download notification opens HomeActivity.
                resultPendingIntent = PendingIntent.getActivity(mContext, 0, resultIntent, 0);
                // From Android O, a notification needs a channel. A low-importance channel with id
                // "1" is created and assigned to the builder.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    int importance = NotificationManager.IMPORTANCE_LOW;
                    String channelId = "1";
                    NotificationChannel mChannel = new NotificationChannel(channelId, appName, importance);
                    mNotificationManager.createNotificationChannel(mChannel);
                    builder = new NotificationCompat.Builder(mContext);
                    builder.setSmallIcon(R.mipmap.login_logo);
                    builder.setTicker("正在下载新版本");
                    builder.setContentTitle(appName);
                    builder.setContentText("正在下载,请稍后...");
                    builder.setNumber(0);
                    builder.setChannelId(channelId);
                    builder.setAutoCancel(true);
                } else {
                    builder = new NotificationCompat.Builder(mContext);
                    builder.setSmallIcon(R.mipmap.login_logo);
                    builder.setTicker("正在下载新版本");
                    builder.setContentTitle(appName);
                    builder.setContentText("正在下载,请稍后...");
                    builder.setNumber(0);
                    builder.setAutoCancel(true);
                }
                // The initial "downloading" notification is posted before the worker thread
                // starts.
                mNotificationManager.notify(NotificationID, builder.build());
                downloadAPK(context, url, version, forceUpdating);
            }
        } else {
            ToastUtils.showShort("当前无网络,请检查网络连接");
        }
    }

    /****
     *  去掉版本号中的"."后转为整数，无法解析时返回0
     * @param tempVersion 版本号
     * @return 整数形式的版本号
     */
    public int getVersion(String tempVersion) {
        // Removes every dot and parses what remains, returning 0 if the text is not an integer.
        // For example, "10" gives 10 and "3b" gives 0. compareVersion passes single segments, so
        // normally there are no dots left to remove.
        int listNumber = 0;
        tempVersion = tempVersion.replace(".", "");
        try {
            listNumber = Integer.parseInt(tempVersion);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return listNumber;
    }

    /**
     * Compares the two versions number by number, segment by segment, and returns -1, 0 or 1 at
     * the first difference. A missing segment counts as 0, so "1.2" equals "1.2.0". Because
     * segments are compared as numbers, "1.10" is greater than "1.9".
     */
    private int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? getVersion(a[i]) : 0;
            int y = i < b.length ? getVersion(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * 显示软件下载对话框
     *
     * @param context        上下文
     * @param forceUpdating: 是否强制更新
     * @param url:           新包下载地址
     * @param version:       版本号
     */
    private void showDownloadDialog(Context context, int forceUpdating, String url, String version) {
        // Builds the forced-update progress dialog and keeps its bar and text views for mHandler.
        // It then starts the download.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("正在更新");
        final LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.softupdate_progress, null);
        mProgress = (ProgressBar) v.findViewById(R.id.update_progress);
        tvProgress = (TextView) v.findViewById(R.id.tv_progress);
        builder.setView(v);
        alertDialog2 = builder.create();
        // Not cancelable, so the user stays in the dialog until the download succeeds or fails.
        alertDialog2.setCancelable(false);
        alertDialog2.show();
        downloadAPK(context, url, version, forceUpdating);
    }

    /**
     * 下载APK
     */
    private void downloadAPK(final Context context, final String apkUrl, final String version, final int forceUpdating) {
        // Network and file I/O run on a new thread. Results reach the UI only through mHandler
        // messages.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(apkUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // An 8000 ms read timeout; a stalled read throws and is reported as
                    // DOWNLOAD_FAILED by the catch.
                    conn.setReadTimeout(8000);
                    conn.connect();
                    int length = conn.getContentLength();
                    InputStream is = conn.getInputStream();
                    // Files are saved under the external storage root in xxbookread/updateAPK/,
                    // and the directories are created if missing.
                    savePath = getSDPath(context) + "/" + "xxbookread" + "/" + "updateAPK" + "/";
                    File file = new File(savePath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The file name starts with the version, so version "2.1.0" gives
                    // ".../updateAPK/2.1.0xxbookread.apk".
                    saveFileName = savePath + version + "xxbookread.apk";
                    String desFildNamePath = saveFileName;
                    File apkFile = new File(desFildNamePath);
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    int numRead;
                    byte[] buffer = new byte[1024];
                    // The network state is checked before each 1 KB read, so losing the connection
                    // ends the loop and falls through to the failure path.
                    while (NetUtils.isNetworkConnected()) {//网络连接正常
                        numRead = is.read(buffer);
                        count += numRead;
                        // Progress is a percentage of the Content-Length. For example, 512000 of
                        // 2048000 bytes gives 25.
                        progress = (int) (((float) count / length) * 100);
                        //更新进度
                        mHandler.sendEmptyMessage(DOWNLOADING);
                        // read returns -1 at the end of the stream. A last progress message has
                        // already been sent before DOWNLOADED is posted.
                        if (numRead <= 0) {
                            //下载完了。
                            //下载完成通知安装
                            mHandler.sendEmptyMessage(DOWNLOADED);
                            // In forced mode, every activity is finished once the download
                            // completes, and the installer is launched through mHandler.
                            if (forceUpdating == 1) {
                                AppActivityManager.getAppActivityManager().finishAllActivity();
                            }
                            fos.close();
                            is.close();
                            return;
                        }
                        fos.write(buffer, 0, numRead);
                        // When cancelFlag is set, the streams are closed and the thread returns
                        // without posting any message.
                        if (cancelFlag) {
                            fos.close();
                            is.close();
                            return;
                        }
                    }
                    //网络连接中断，下载失败
                    cancelFlag = false;
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                    if (mNotificationManager != null) {
                        mNotificationManager.cancel(NotificationID);
                    }
                } catch (Exception e) {
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * 安装APK文件
     */
    public void installAPK() {
        // If the file is missing, nothing happens.
        File apkFile = new File(saveFileName);
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("file://" + apkFile.toString());
        // NEW_TASK is needed because mContext may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri fileUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }


    /**
     * Assigned only on the optional-update path, so it stays null in a forced update. mHandler and
     * the download thread check for null before cancelling.
     */
    private NotificationManager mNotificationManager = null;


    /**
     * 获取SD卡的路径
     *
     * @param context 上下文
     * @return 返回SD卡的路径
     */
    public String getSDPath(Context context) {
        // Returns the external storage root when it is mounted. Otherwise it shows a toast and
        // returns null.
        String path = Environment.getExternalStorageState();
        if (path.equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory().toString();
        } else {
            Toast.makeText(context, "没有SD卡", Toast.LENGTH_LONG).show();
            return null;
        }
        return path;
    }
}
