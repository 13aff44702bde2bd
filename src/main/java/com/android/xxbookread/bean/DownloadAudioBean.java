/*
 * Row model for stored audio downloads: each row links a sub-chapter, book and user to a download
 * task id, status, local path and URL. The two constructors and the getter/setter pairs give
 * persistence code a way to build and read rows; fields other than the key are also public.
 */
package com.android.xxbookread.bean;

/**
 * 用于音频下载数据库
 */
public class DownloadAudioBean {
    /**
     * Key of the row, a boxed Long so it can be null before the row has been given an id; it is
     * the only private field and is reached through getId and setId.
     */
    private Long Id;
    public long sonCategoryId;
    public int downloadTaskId;
    public long bookId;
    public int downloadStatus;
    public String downloadTaskPath; // 保存本地
    public String downloadUrl; // 下载地址
    public long userId; // 用户id

    /**
     * Full constructor; argument order must match the field list here: key, sub-chapter id, task
     * id, book id, status, local path, URL, user id.
     */
    public DownloadAudioBean(Long Id, long sonCategoryId, int downloadTaskId,
            long bookId, int downloadStatus, String downloadTaskPath,
            String downloadUrl, long userId) {
        this.Id = Id;
        this.sonCategoryId = sonCategoryId;
        this.downloadTaskId = downloadTaskId;
        this.bookId = bookId;
        this.downloadStatus = downloadStatus;
        this.downloadTaskPath = downloadTaskPath;
        this.downloadUrl = downloadUrl;
        this.userId = userId;
    }

    /**
     * Empty constructor for creating a row and filling it through the setters.
     */
    public DownloadAudioBean() {
    }

    public Long getId() {
        return Id;
    }

    public void setId(Long id) {
        Id = id;
    }

    public long getSonCategoryId() {
        return sonCategoryId;
    }

    public void setSonCategoryId(long sonCategoryId) {
        this.sonCategoryId = sonCategoryId;
    }

    public int getDownloadTaskId() {
        return downloadTaskId;
    }

    public void setDownloadTaskId(int downloadTaskId) {
        this.downloadTaskId = downloadTaskId;
    }

    public long getBookId() {
        return bookId;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getDownloadTaskPath() {
        return downloadTaskPath;
    }

    public void setDownloadTaskPath(String downloadTaskPath) {
        this.downloadTaskPath = downloadTaskPath;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
