/*
 * Builds and updates one read-aloud notification with big and small custom layouts, showing the
 * book title, a status tip, a cover image and play/pause, previous and next buttons that broadcast
 * to TTSService.NotificationReceiver. init must run first: it stores the TTSDataBean, builds both
 * RemoteViews and the Notification, then posts it through showLoadStatus. The later show methods
 * edit the same RemoteViews and re-post under NOTIFICATION_ID, and they do nothing before init.
 * Cover images are loaded by Glide into NotificationTarget objects, which re-post the notification
 * when the bitmap arrives. A static check reports whether the app may post notifications.
 */
package com.galronor.readbox.epub.tts;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.target.Target;
import com.galronor.readbox.R;
import com.galronor.readbox.epub.EpubActivity;
import com.galronor.readbox.epub.tts.data.TTSDataBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper {
    /**
     * Used both to create the Oreo channel and to bind the builder, so the two must match.
     */
    public static final String CHANNEL_ID = "channel_id_audio";
    /**
     * Names of a hidden AppOpsManager field and method, looked up by reflection in isEnableV19.
     */
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    /**
     * One id for every notify call and for each NotificationTarget, so status changes and image
     * loads all replace the same entry.
     */
    public static final int NOTIFICATION_ID = 274;
    /**
     * Channel name for Android Oreo
     */
    public static final String CHANNEL_NAME = "channel_name_audio";
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    /**
     * Held for the life of the helper; each show method edits these in place and re-posts
     * mNotification, which was built from these same objects.
     */
    private RemoteViews mSmallRemoteViews;
    private RemoteViews mBigRemoteViews;
    private String packageName;
    private ImageView mCloseView;
    private NotificationHelperListener mListener;
    /**
     * Current book data; read by initRemoteViews and initNotification, and replaced on each
     * showLoadStatus.
     */
    TTSDataBean ttsData;

    /**
     * Holder-class idiom: the instance is created when SingletonHolder is first loaded, which
     * happens on the first call here.
     */
    public static NotificationHelper getInstance() {
        return NotificationHelper.SingletonHolder.instance;
    }

    public Notification getNotification() {
        return mNotification;
    }

    /**
     * Chooses the check by API level: 26 and up asks the notification service, below that asks app
     * ops.
     */
    public static boolean isNotificationEnable(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isEnableV26(context);
        } else {
            return isEnableV19(context);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean isEnableV19(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // The field is static, so the argument to get is ignored; the int read is the op code
            // passed to checkOpNoThrow.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled; any failure in the lookup or call falls through
            // to false.
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {

        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static boolean isEnableV26(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Class managerClass = manager.getClass();
            // getService is not public, hence setAccessible; its result is then asked
            // areNotificationsEnabledForPackage with this package name and uid.
            Method getService = managerClass.getDeclaredMethod("getService");
            getService.setAccessible(true);
            Object iNotificationManager = getService.invoke(manager);
            Class iNotificationManagerClass = iNotificationManager.getClass();
            Method areNotificationsEnabledForPackage = iNotificationManagerClass.getDeclaredMethod("areNotificationsEnabledForPackage", String.class, int.class);
            areNotificationsEnabledForPackage.setAccessible(true);

            return (boolean) areNotificationsEnabledForPackage.invoke(iNotificationManager, pkg, uid);
        } catch (Exception e) {
            // Unlike the pre-26 path, a failed lookup here counts as enabled.
            return true;
        }
    }


    /**
     * Order matters: the fields initNotification reads are set first, and the listener is stored
     * and called only after the notification has been built and posted.
     */
    public void init(NotificationHelperListener listener, TTSDataBean ttsDataBean) {
        mNotificationManager = (NotificationManager) TTSHelper.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        packageName = TTSHelper.getContext().getPackageName();
        this.ttsData = ttsDataBean;
        initNotification();
        mListener = listener;
        if (mListener != null) {
            mListener.onNotificationInit();
        }
    }

    private void initNotification() {
        initRemoteViews();
        // Tapping the notification reopens EpubActivity on this book with the TTS panel requested.
        Intent nfIntent = new Intent(TTSHelper.getContext(), EpubActivity.class);
        nfIntent.putExtra("bookId", ttsData.getId());
        nfIntent.putExtra("resourceType", ttsData.resourceType);
        nfIntent.putExtra("showTTS", true);
        // Request code 0 with FLAG_UPDATE_CURRENT keeps one activity PendingIntent whose extras
        // are overwritten by the latest book on each init.
        PendingIntent pendingIntent = PendingIntent.getActivity(TTSHelper.getContext(), 0, nfIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance with lights and vibration off; calling again with the same id does
            // not change an existing channel's importance.
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setVibrationPattern(new long[]{0});
            mNotificationManager.createNotificationChannel(mChannel);
        }
        mNotification = new NotificationCompat.Builder(TTSHelper.getContext(), CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_read_aloud_xx)
                .setCustomBigContentView(mBigRemoteViews)
                .setContent(mSmallRemoteViews)
                .setVibrate(new long[]{0})
                .setSound(null).build();
        // The one-element pattern {0} means zero delay and no vibration pulse.
        mNotification.vibrate = new long[]{0};
        // First post of the notification; it also swaps the play icon set in initRemoteViews for
        // the pause icon, so a new notification shows the playing state.
        showLoadStatus(ttsData);
    }


    private void initRemoteViews() {
        // Both layouts use the same view ids, so the same setters serve each one.
        mBigRemoteViews = new RemoteViews(packageName, R.layout.notification_big_layout);
        mBigRemoteViews.setTextViewText(R.id.title_view, ttsData.getTitle());
        mSmallRemoteViews = new RemoteViews(packageName, R.layout.notification_small_layout);
        mSmallRemoteViews.setTextViewText(R.id.title_view, ttsData.getTitle());

        /*暂停*/
        Intent pauseIntent = new Intent(TTSService.NotificationReceiver.ACTION_STATUS_BAR);
        // The extra value tells the receiver which control was pressed.
        pauseIntent.putExtra("extra", "play_pause");
        // Distinct request codes 1, 2 and 3 are needed: the three intents differ only in extras,
        // which PendingIntent matching ignores, so with a shared code FLAG_UPDATE_CURRENT would
        // make every button send the last extra.
        PendingIntent pauseNFIntent = PendingIntent.getBroadcast(TTSHelper.getContext(), 1, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBigRemoteViews.setOnClickPendingIntent(R.id.play_view, pauseNFIntent);
        mBigRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.note_btn_play_white);
        mSmallRemoteViews.setOnClickPendingIntent(R.id.play_view, pauseNFIntent);
        mSmallRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.note_btn_play_white);
        /*上一章*/
        Intent prevIntent = new Intent(TTSService.NotificationReceiver.ACTION_STATUS_BAR);
        prevIntent.putExtra("extra", "play_previous");
        PendingIntent prevNFIntent = PendingIntent.getBroadcast(TTSHelper.getContext(), 2, prevIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Previous is wired on the big layout only; the small layout gets play/pause and next.
        mBigRemoteViews.setOnClickPendingIntent(R.id.previous_view, prevNFIntent);
        mBigRemoteViews.setImageViewResource(R.id.previous_view, R.mipmap.note_btn_pre_white);
        /*下一章*/
        Intent nextIntent = new Intent(TTSService.NotificationReceiver.ACTION_STATUS_BAR);
        nextIntent.putExtra("extra", "play_next");
        PendingIntent nextNFIntent = PendingIntent.getBroadcast(TTSHelper.getContext(), 3, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBigRemoteViews.setOnClickPendingIntent(R.id.next_view, nextNFIntent);
        mBigRemoteViews.setImageViewResource(R.id.next_view, R.mipmap.note_btn_next_white);
        mSmallRemoteViews.setOnClickPendingIntent(R.id.next_view, nextNFIntent);
        mSmallRemoteViews.setImageViewResource(R.id.next_view, R.mipmap.note_btn_next_white);
    }

    /**
     * Sets the pause icon and title on both layouts, starts a cover load for each, and posts at
     * once; each cover arrives later through its NotificationTarget, which posts again.
     */
    public void showLoadStatus(TTSDataBean downLoadTaskBean) {
        ttsData = downLoadTaskBean;
        // A null big view means init has not run; the small view and the manager are set in the
        // same init, so this one check guards all of them.
        if (mBigRemoteViews != null) {
            mBigRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.note_btn_pause_white);
            mBigRemoteViews.setTextViewText(R.id.title_view, downLoadTaskBean.getTitle());
            displayImageForNotification(TTSHelper.getContext(),
                    mBigRemoteViews, R.id.image_view, mNotification, NOTIFICATION_ID,
                    downLoadTaskBean.getCoverUrl());
            mSmallRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.note_btn_pause_white);
            mSmallRemoteViews.setTextViewText(R.id.title_view, downLoadTaskBean.getTitle());
            displayImageForNotification(TTSHelper.getContext(),
                    mSmallRemoteViews, R.id.image_view, mNotification, NOTIFICATION_ID,
                    downLoadTaskBean.getCoverUrl());
            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        }
    }

    /**
     * Changes only the tip line and the title text on both layouts; the icon and cover stay as
     * they are.
     */
    public void showProgress(String tip, String name) {
        if (mBigRemoteViews != null) {
            mBigRemoteViews.setTextViewText(R.id.tip_view, tip);
            mBigRemoteViews.setTextViewText(R.id.title_view, name);
            mSmallRemoteViews.setTextViewText(R.id.tip_view, tip);
            mSmallRemoteViews.setTextViewText(R.id.title_view, name);
            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        }
    }

    /**
     * Shows the pause icon, the same state that showLoadStatus leaves.
     */
    public void showPlayStatus() {
        if (mBigRemoteViews != null) {
            mBigRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.note_btn_pause_white);
            mSmallRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.note_btn_pause_white);
            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        }
    }

    /**
     * Restores the play icon that initRemoteViews first set.
     */
    public void showPauseStatus() {
        if (mBigRemoteViews != null) {
            mBigRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.note_btn_play_white);
            mSmallRemoteViews.setImageViewResource(R.id.play_view, R.mipmap.note_btn_play_white);
            mNotificationManager.notify(NOTIFICATION_ID, mNotification);
        }
    }

    /**
     * Each call starts its own Glide request; when it ends, the target writes the bitmap into
     * viewId of remoteViews and re-posts notification under notificationId.
     */
    public void displayImageForNotification(Context context, RemoteViews remoteViews, int viewId, Notification notification, int notificationId, String url) {
        NotificationTarget notificationTarget = initNotificationTarget(context, viewId, remoteViews, notification, notificationId);
        displayImageForTarget(context, notificationTarget, url);
    }

    private NotificationTarget initNotificationTarget(Context context, int viewId, RemoteViews remoteViews, Notification notification, int notificationId) {
        return new NotificationTarget(context, viewId, remoteViews, notification, notificationId);
    }

    private void displayImageForTarget(Context context, Target target, String url) {
        displayImageForTarget(context, target, url, null);
    }

    /**
     * The listener may be null, as the three-argument overload passes it, and then no load
     * callbacks are made.
     */
    private void displayImageForTarget(Context context, Target target, String url, CustomRequestListener customRequestListener) {
        Glide.with(context).asBitmap().load(url).apply(initCommonRequestOption()).transition(BitmapTransitionOptions.withCrossFade()).listener(customRequestListener).into(target);
    }

    /**
     * 封装基础 RequestOptions 选项
     * 1. 优先级：普通。
     * 2. 不跳过内存缓存。
     * 3. 缓存策略：自动。
     * 4. error 资源
     */
    private RequestOptions initCommonRequestOption() {
        // A failed load or a null url shows the error image instead of a cover.
        return new RequestOptions()
                .error(R.mipmap.b4y)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false)
                .priority(Priority.NORMAL);
    }


    private static class SingletonHolder {
        private static NotificationHelper instance = new NotificationHelper();
    }

    /**
     * Called once per init, after the notification has been built and posted.
     */
    public interface NotificationHelperListener {
        void onNotificationInit();
    }
}
