/*
 * Runs the app update flow through a lazily created singleton. getUpdateApkData builds an
 * UpdateApkInfo, derives its file name and hands it to showUpdateDialogFragment, which either
 * installs an apk already on disk or shows the download dialog. Apk files are named from the
 * version string under FileUtils.getApkFolderFile(), and installAPK starts a view Intent from the
 * current activity tracked by AppActivityManager. Separate helpers create and show the version
 * prompt dialog for an UpdateApkBean. When no activity is current, nothing is shown or installed.
 */
package com.android.xxbookread.widget.manager;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.android.xxbookread.widget.bean.UpdateApkBean;
import com.android.xxbookread.widget.bean.UpdateApkInfo;
import com.android.xxbookread.widget.dialogfragment.UpdateApkDialogFragment;
import com.android.xxbookread.widget.dialogfragment.UpdateVersionDialogFragment;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.utils.FileUtils;

import java.io.File;
import java.io.IOException;

public class UpdateApkManager {

    private long exitTime;
    /**
     * 是否正在检测更新
     */
    boolean isCheckUpdateing = false;


    /**
     * 获取升级包保存的文件
     *
     * @param version 版本号
     * @return File
     */
    public File getApkFile(String version) {
        return new File(FileUtils.getApkFolderFile(), getFileName(version));
    }

    /**
     * 获取apk文件的名称
     *
     * @param version 版本号
     * @return 文件名
     */
    public String getFileName(String version) {
        // Version "1.1" gives "prefee1.1.apk"; getApkFile places this name inside the apk folder.
        return "prefee" + version + ".apk";
    }

    /**
     * 获取升级文件对应的保存位置，文件不存在时创建
     *
     * @param version 版本号
     * @return File
     */
    public File getApkFilePath(String version) {
        File file = new File("prefee" + version + ".apk");
        if (!file.exists()) {
            try {
                // A creation failure is only printed, and the File is still returned whether or
                // not it exists on disk.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Holder class: INSTANCE is built on the first getInstance call, and class initialisation
     * makes sure it is created only once.
     */
    private static class UpdateApkManagerSingleton {
        private static final UpdateApkManager INSTANCE = new UpdateApkManager();
    }

    public static UpdateApkManager getInstance() {
        return UpdateApkManagerSingleton.INSTANCE;
    }

    public void getUpdateApkData() {
        UpdateApkInfo updateApkInfo = new UpdateApkInfo();
        updateApkInfo.url = "http://img.download.example//app/beta/v1.0/beta1app_version2.0_beta1.apk";
        updateApkInfo.version = "1.1";

        // Must run after version is set, because getFileName builds the name from that string.
        updateApkInfo.fileName = getFileName(updateApkInfo.version);
        showUpdateDialogFragment(updateApkInfo);
    }

    private void showUpdateDialogFragment(UpdateApkInfo updateApkInfo) {
        FragmentActivity currentActivity = AppActivityManager.getAppActivityManager().currentActivity();
        // Without a foreground activity, neither the install nor the dialog can be started, so the
        // update is dropped.
        if (currentActivity == null) {
            return;
        }

        File file = getApkFile(updateApkInfo.version);
        // The existence of the versioned file is the only test for a finished download.
        if (file.exists()) {
            //如果文件存在，直接进行安装
            installAPK(file);
        } else {
            //文件不存在，显示下载对话框
            getUpdateDialogFragment().show(currentActivity.getSupportFragmentManager());
        }
    }

    /**
     * 安装文件
     *
     * @param file apk文件
     */
    public void installAPK(File file) {
        // Returns quietly for a missing file, so no Intent is started for it.
        if (!file.exists()) {
            return;
        }
        Intent updateIntent = new Intent(Intent.ACTION_VIEW);
        FileUtils.getFileIntent(updateIntent, file);
        // The current activity is checked again because installAPK is public and can be reached
        // without showUpdateDialogFragment's check.
        if (AppActivityManager.getAppActivityManager().currentActivity() != null) {
            AppActivityManager.getAppActivityManager().currentActivity().startActivity(updateIntent);
        }
    }


    /**
     * 检查更新，正在检查时直接返回
     */
    public void notifyCheckApkUpdate() {
        // The first call sets the flag; any later call returns here while it is still true.
        if (isCheckUpdateing) {
            return;
        }
        isCheckUpdateing = true;
    }

    /**
     * 显示版本更新对话框
     *
     * @param fragmentActivity 当前页面
     * @return 版本更新对话框
     */
    public UpdateVersionDialogFragment showUpdaterDialog(FragmentActivity fragmentActivity, UpdateApkBean updateApkBean) {
        // Each call makes a new dialog, configures it with updateApkBean before showing it, and
        // returns it so the caller keeps a handle.
        UpdateVersionDialogFragment versionDialogFragment = getUpdateVersionDialogFragment();
        versionDialogFragment.initDialogConfig(updateApkBean);
        versionDialogFragment.show(fragmentActivity.getSupportFragmentManager());
        return versionDialogFragment;
    }

    /**
     * @return 版本更新提示对话框
     */
    private UpdateVersionDialogFragment getUpdateVersionDialogFragment() {
        return new UpdateVersionDialogFragment();
    }

    /**
     * @return 下载过程中的提示对话框
     */
    public static UpdateApkDialogFragment getUpdateDialogFragment() {
        // A fresh instance every time, so each call to showUpdateDialogFragment shows a new
        // download dialog.
        return new UpdateApkDialogFragment();
    }
}
