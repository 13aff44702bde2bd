// Stand-in for OkServer's com.lzy.okserver.download.DownloadInfo (OkServer is not served), with the
// fields this SDK's copy of OkServer adds (user, external id, key, suffix, resource type): one
// download task's record, its target and its progress.
package com.lzy.okserver.download;

import com.lzy.okgo.request.BaseRequest;
import com.lzy.okserver.listener.DownloadListener;

import okhttp3.Call;

public class DownloadInfo {
    long id;
    String taskKey;
    String fileName;
    String targetFolder;
    String targetPath;
    float progress;
    long totalLength;
    long downloadLength;
    int state = DownloadManager.NONE;
    long userId;
    String externalId = "";
    String userTon = "";
    String secretKey;
    String fileSuffix;
    int resourceType;

    transient BaseRequest request;
    transient DownloadListener listener;
    transient volatile Call call;

    public long getId() {
        return id;
    }

    /** The url the task downloads, which is its key. */
    public String getTaskKey() {
        return taskKey;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTargetFolder(String targetFolder) {
        this.targetFolder = targetFolder;
    }

    /** The downloaded file; null until the download has started. */
    public String getTargetPath() {
        return targetPath;
    }

    /** 0 to 1. */
    public float getProgress() {
        return progress;
    }

    /** One of DownloadManager.NONE (0), WAITING (1), DOWNLOADING (2), FINISH (4), ERROR (5). */
    public int getState() {
        return state;
    }

    /** Whether the download has finished, so the file can be used. */
    public boolean isAvilable() {
        return state == DownloadManager.FINISH;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }
}
