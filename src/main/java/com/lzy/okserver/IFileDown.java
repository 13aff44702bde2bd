/*
 * Contract for queuing downloads and finding, updating and deleting their records, implemented by
 * FileDownImpl. Records are found by URL, URL and user, external id and user, or file name. The
 * download overloads differ in which of these they check first and whether the caller fixes the
 * file name or folder; results arrive through an IDownLoadCallBack.
 */
package com.lzy.okserver;

import com.lzy.okserver.download.DownloadInfo;

public interface IFileDown {

    //下载资源
    void downLoad(String url, String externalId, IDownLoadCallBack iDownLoadCallBack);

    //下载资源
    void downLoad(String url, String externalId, long userId, IDownLoadCallBack iDownLoadCallBack);

    //下载资源
    void downLoad(String url, long userId, IDownLoadCallBack iDownLoadCallBack);


    //下载资源
    void downLoad(String url, IDownLoadCallBack iDownLoadCallBack);

    //下载请求的资源
    void downLoad(String url, String externalId, long userId, String fileName, IDownLoadCallBack iDownLoadCallBack);

    void downLoad(String url, String externalId, long userId, String fileName, String path, IDownLoadCallBack iDownLoadCallBack);


    //下载pdf文件的解码包
    void downLoadPDF(String url, String fileName, String externalId, IDownLoadCallBack iDownLoadCallBack);


    /**
     * FileDownImpl keeps targetFolder only up to its last '/', so a full file path may be passed.
     */
    void xxDownLoad(String url, String targetFolder, IDownLoadCallBack iDownLoadCallBack);

    //删除下载任务
    void deleteDownLoad(String url);


    //删除下载的任务
    void deleteDownLoad(String url, long userId);

    //删除下载的任务
    void deleteDownLoadByExternalId(String externalId, long userId);

    //获取下载的任务
    DownloadInfo getDownLoadInfoByUrl(String url);

    DownloadInfo getDownLoadInfoByFileName(String url);

    //获取下载的任务
    DownloadInfo getDownLoadInfoByUrl(String url, long userId);


    //获取下载的任务
    DownloadInfo getDownLoadInfo(String externalId, String url, long userId);

    DownloadInfo getDownLoadInfo(String url, long userId, String userTon);

    DownloadInfo getDownLoadInfo(String url, long userId);

    DownloadInfo getDownLoadInfo(String url);


    //获取下载的任务
    DownloadInfo getDownloadInfoByFileName(String fileName);


    //获取下载的任务
    DownloadInfo getDownloadInfoByExternalId(String externalId, long userId);


    //更新downinfo
    void update(DownloadInfo bean);

    /**
     * EpubAuthorizeHelper passes 1 here when clearing its cache.
     */
    void onClearCache(int type);


    String getCacheFolder();
}
