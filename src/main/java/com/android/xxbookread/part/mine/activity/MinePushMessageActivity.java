/*
 * Shows whether the app may post notifications and, when it may not, opens the app's system
 * settings page. isOpen checks the permission in initView and again in onResume, so the label is
 * updated after the user returns from settings. isState holds the latest result, and onOpen only
 * leaves the app when it is false.
 */
package com.android.xxbookread.part.mine.activity;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityMinePushMenssageBinding;
import com.android.xxbookread.part.mine.contract.MinePushMessageContract;
import com.android.xxbookread.part.mine.viewmodel.MinePushMessageViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 描    述：推送消息
 */
@CreateViewModel({MinePushMessageViewModel.class})
public class MinePushMessageActivity extends BaseMVVMActivity<MinePushMessageViewModel, ActivityMinePushMenssageBinding> implements MinePushMessageContract.View {
    // Stays false until isOpen runs on KITKAT or newer. On older devices it never changes, so
    // onOpen always opens settings there.
    public boolean isState;

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        isOpen();
    }

    /**
     * 判断是否开启了通知并更新显示
     */
    public void isOpen() {
        // Below KITKAT, neither the label nor isState is touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            isState = isNotificationEnabled(this);
            if (isState) {
                mBinding.tvTitle.setText("已开启");
            } else {
                mBinding.tvTitle.setText("已关闭" + " >");
            }
        }
    }

    /**
     * 功能描述：到设置中心去
     */
    @Override
    public void onOpen() {
        // A tap while notifications are enabled does nothing.
        if (!isState) {
            toSetting();
        }
    }

    /**
     * 功能描述：判断是否开启了通知
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean isNotificationEnabled(Context context) {
        // On O and newer, an importance of IMPORTANCE_NONE means disabled and returns at once. Any
        // other importance falls through to the AppOps check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = notificationManager.getImportance();
                if (importance == NotificationManager.IMPORTANCE_NONE) {
                    return false;
                }
            }
        }
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            // Reads the static OP_POST_NOTIFICATION field and calls checkOpNoThrow(op, uid,
            // package) through reflection. The app counts as enabled only when the result equals
            // MODE_ALLOWED. Field.get ignores its argument for a static field. Any reflection
            // exception is printed and ends with false, so a failed lookup reads as disabled.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, Integer.valueOf(value), Integer.valueOf(uid), pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 功能描述：跳转到设置界面
     */
    private void toSetting() {
        // NEW_TASK is added before either branch. GINGERBREAD and newer open the application
        // details page for this package URI. FROYO and older name the settings component directly
        // and pass the package as an extra.
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", this.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.setting" + ".InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", this.getPackageName());
        }
        startActivity(localIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks on every resume, so a change made in settings shows when the user comes back.
        isOpen();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_push_menssage;
    }
}
