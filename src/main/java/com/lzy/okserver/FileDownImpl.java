/*
 * Implements IFileDown over the shared DownloadManager and OkGo GET requests. Each download method
 * first looks for an existing record, by URL and user, by external id or by file name. A found
 * record is either reported straight to the callback through onFinish or, when its file is missing
 * or unfinished, removed and queued again. In the variants that check it, a full queue refuses new
 * tasks without any callback, and several variants rewrite the new record's folder and name after
 * queueing. Lookup, delete and update methods pass straight through to the manager.
 */
package com.lzy.okserver;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.app.AppConfig;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;
import com.lzy.okserver.download.DownloadService;
import com.lzy.okserver.utils.FileUtils;

import java.io.File;

/**
 * 下载接口的实现类
 */
public class FileDownImpl implements IFileDown {

    @Override
    public void downLoad(String url,String externalId, IDownLoadCallBack iDownLoadCallBack) {
        // No user is given, so the task is keyed under user 0.
        downLoad(url, externalId,0, iDownLoadCallBack);
    }

    @Override
    public void downLoad(String url, String externalId,long userId, IDownLoadCallBack iDownLoadCallBack) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        DownloadManager manager = DownloadManager.getInstance();


        DownloadInfo downloadInfo = manager.getDownloadInfoByKey(url, userId);
        if (downloadInfo == null) {
            if (manager.isFullTask()) return;
            GetRequest<File> request = OkGo.get(url);
            HttpParams params = new HttpParams();
            request.params(params);
            manager.addTask(userId, externalId, url, request, iDownLoadCallBack);
        } else {

            iDownLoadCallBack.onFinish(downloadInfo, false);
        }
    }

    @Override
    public void downLoad(String url, String externalId, long userId, String fileName, IDownLoadCallBack iDownLoadCallBack) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadManager manager = DownloadManager.getInstance();
        DownloadInfo downloadInfo = manager.getDownloadInfoByKey(url, userId);
        if (downloadInfo == null) {
            if (manager.isFullTask()) return;
            GetRequest<File> request = OkGo.get(url);
            HttpParams params = new HttpParams();
            request.params(params);

            manager.addTask(userId, externalId, url, fileName, request, iDownLoadCallBack);
        } else {
            iDownLoadCallBack.onFinish(downloadInfo, false);
        }
    }

    @Override
    public void downLoad(String url, String externalId, long userId, String fileName, String path, IDownLoadCallBack iDownLoadCallBack) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadManager manager = DownloadManager.getInstance();
        DownloadInfo downloadInfo = manager.getDownloadInfoByExternalId(externalId, userId);
        if (downloadInfo == null) {
            if (manager.isFullTask()) return;
            GetRequest<File> request = OkGo.get(url);
            HttpParams params = new HttpParams();
            request.params(params);

            manager.addTask(userId, externalId, url, fileName, path, request, iDownLoadCallBack);
        } else {
            iDownLoadCallBack.onFinish(downloadInfo, false);
        }
    }


    @Override
    public void downLoadPDF(String url, String fileName, String externalId, IDownLoadCallBack iDownLoadCallBack) {
        if (TextUtils.isEmpty(url)||!url.startsWith("http")) {
            return;
        }
        DownloadManager manager = DownloadService.getDownloadManager();

        DownloadInfo info = null;
        if (!TextUtils.isEmpty(url)) {
            info = manager.getDownloadInfoByFileName(fileName);
        }
        if (info != null) {
            // 状态4：下载完成
            if (FileUtils.isFileExists(info.getTargetPath()) && info.getState() == DownloadManager.FINISH) {
                iDownLoadCallBack.onFinish(info, false);
                return;
            }
            manager.removeTask(url, true);
        }
        GetRequest<File> request = OkGo.get(url);
        manager.addTask(url, request, iDownLoadCallBack);
        DownloadInfo downloadInfo = manager.getDownloadInfoByKey(url);
        // The fresh record gets user -1 and a folder named after the file name up to its last '-':
        // "book-02.pdf" lands in the cache folder plus "book"; a name without '-' makes substring
        // throw.
        downloadInfo.setUserId(-1L);
        String cacheFile1 = getCacheFolder();
        String dateFileName1 = fileName.substring(0,fileName.lastIndexOf("-"));
        String cacheFile = cacheFile1 + dateFileName1;
        downloadInfo.setTargetFolder(cacheFile);
        downloadInfo.setFileName(fileName);
        Log.i("cacheFile", "cacheFile1 = " + cacheFile + "   fileName = " + fileName);

    }

    @Override
    public void downLoad(String url, long userId, IDownLoadCallBack iDownLoadCallBack) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadManager manager = DownloadService.getDownloadManager();
        DownloadInfo info = null;
        if (!TextUtils.isEmpty(url)) {
            info = manager.getDownloadInfoByKey(url);
        }
        if (info != null) {
            if (FileUtils.isFileExists(info.getTargetPath())) {
                iDownLoadCallBack.onFinish(info, false);
                return;
            }
            manager.removeTask(url, true);
        }
        GetRequest<File> request = OkGo.get(url);
        iDownLoadCallBack.setUserTag(this);
        manager.addTask(url, request, iDownLoadCallBack);
        DownloadInfo info1 = manager.getDownloadInfoByKey(url);
        int index = url.lastIndexOf(File.separator);
        int index2 = url.lastIndexOf(File.separator, index - 1);
        // bkey is the second-to-last path segment minus its last character: ".../book42/p.zip"
        // gives "book4".
        String bkey = url.substring(index2 + 1, index - 1);
        String path;
        if (!TextUtils.isEmpty(manager.getTargetFolder())) {
            path = manager.getTargetFolder() + ".Cache" + File.separator + userId + File.separator + bkey + File.separator;
        } else {
            // Without a manager folder, a fixed external-storage folder is used with user folder 0
            // rather than userId.
            path = Environment.getExternalStorageDirectory().getPath() + File.separator + "KezhiDemo" + File.separator + ".Cache" + File.separator + 0 + File.separator + bkey + File.separator;
        }
        // The extra separator doubles the slash, and cutting at the last '/' then leaves folder
        // ".../book4/" and name "p.zip".
        String pathPlus = path + File.separator + url.substring(url.lastIndexOf("/") + 1);
        info1.setTargetFolder(pathPlus.substring(0, pathPlus.lastIndexOf("/")));
        info1.setFileName(pathPlus.substring(pathPlus.lastIndexOf("/") + 1));
    }

    @Override
    public void downLoad(String url,   IDownLoadCallBack back) {

    }

    @Override
    public void xxDownLoad(String url, String targetFolder, IDownLoadCallBack iDownLoadCallBack) {
        if (TextUtils.isEmpty(url)) {
            return ;
        }
        if (!url.startsWith("http")){
            return ;
        }
        DownloadManager manager = DownloadManager.getInstance();
        DownloadInfo downloadInfo = manager.getDownloadInfoByKey(url);
        if(downloadInfo==null){
            if (manager.isFullTask()) return;
            GetRequest<File> request = OkGo.get(url).headers(ApiClient.getHeader());
            HttpParams params = new HttpParams();
            request.params(params);
            manager.addTask(url, request, iDownLoadCallBack);
        }else{
            // 状态4：下载完成
            if(FileUtils.isFileExists(downloadInfo.getTargetPath()) && downloadInfo.getState()==DownloadManager.FINISH){
                iDownLoadCallBack.onFinish(downloadInfo, true);
                return  ;
            }
            manager.removeTask(url,true);
            GetRequest<File> request = OkGo.get(url).headers(ApiClient.getHeader());
            manager.addTask(url, request, iDownLoadCallBack);
        }
        DownloadInfo info1 = manager.getDownloadInfoByKey(url);
        if (info1!=null){
            info1.setUserId(-1L);
            // Folder is targetFolder up to and including its last '/': "/a/b/f.pdf" gives "/a/b/";
            // the record also gets user -1.
            info1.setTargetFolder(targetFolder.substring(0, targetFolder.lastIndexOf("/")+1));
        }

    }

    @Override
    public void deleteDownLoad(String url) {
        DownloadManager.getInstance().removeTask(url, false);
    }

    @Override
    public void deleteDownLoad(String url, long userId) {
        DownloadManager.getInstance().removeTask(userId, url, false);
    }

    @Override
    public void deleteDownLoadByExternalId(String externalId, long userId) {
        DownloadManager.getInstance().removeTask(externalId, userId, false);
    }

    @Override
    public DownloadInfo getDownLoadInfoByUrl(String url) {
        return DownloadManager.getInstance().getDownloadInfoByKey(url);
    }

    @Override
    public DownloadInfo getDownLoadInfoByFileName(String fileName) {
        return DownloadManager.getInstance().getDownloadInfoByFileName(fileName);
    }

    @Override
    public DownloadInfo getDownLoadInfoByUrl(String url, long userId) {
        return DownloadManager.getInstance().getDownloadInfoByKey(url,userId);
    }

    @Override
    public DownloadInfo getDownLoadInfo(String externalId, String url, long userId) {
        // The interface takes externalId first but the manager takes url first; the third key is
        // left empty.
        return DownloadManager.getInstance().getDownloadInfo(url, externalId, "", userId);
    }

    @Override
    public DownloadInfo getDownLoadInfo(String url, long userId, String userTon) {
        // userTon fills the third key and externalId is left empty.
        return DownloadManager.getInstance().getDownloadInfo(url, "", userTon, userId);
    }

    @Override
    public DownloadInfo getDownLoadInfo(String url, long userId) {
        return DownloadManager.getInstance().getDownloadInfo(url, "", "", userId);
    }


    @Override
    public DownloadInfo getDownLoadInfo(String url) {
        // An empty URL returns null without a lookup.
        DownloadInfo info = null;
        DownloadManager manager = DownloadService.getDownloadManager();
        if (!TextUtils.isEmpty(url)) {
            info = manager.getDownloadInfoByKey(url);
            return info;
        }
        return null;
    }
    @Override
    public DownloadInfo getDownloadInfoByFileName(String fileName) {
        return DownloadService.getDownloadManager().getDownloadInfoByFileName(fileName);
    }

    @Override
    public DownloadInfo getDownloadInfoByExternalId(String externalId, long userId) {
        return DownloadManager.getInstance().getDownloadInfoByExternalId(externalId, userId);
    }

    @Override
    public void update(DownloadInfo bean) {
        // Records with id 0 or less are ignored without error.
        if(bean!=null && bean.getId()>0){
            DownloadManager.getInstance().updateDownloadInfo(bean);
        }
    }

    @Override
    public void onClearCache(int type) {
        DownloadManager.getInstance().removeSameTapeTask(type);
    }

    @Override
    public String getCacheFolder() {
        // downLoadPDF appends a folder name directly to this value, so it must end with a
        // separator.
        return AppConfig.DIR_CACHE_SD;
    }
}
