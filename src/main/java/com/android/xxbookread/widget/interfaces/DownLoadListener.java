/*
 * Callbacks for a download's states and progress; onSuccess delivers both the resulting Uri and
 * the File.
 */
package com.android.xxbookread.widget.interfaces;

import android.net.Uri;

import java.io.File;

/**
 * 安装包下载状态
 */
public interface DownLoadListener {

    void onProgress(float progress);

    void onPaused();

    void onPending();

    void onRunning();

    void onSuccess(Uri uri, File file);

    void onFailed();
}
