/*
 * Turns DownloadListener's single-argument callbacks into overloads carrying a first-completion
 * flag and a caller-set position; the listener's first finish reaches both abstract onFinish
 * overloads with true, and later ones are dropped.
 */
package com.lzy.okserver;

import android.util.Log;

import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.listener.DownloadListener;

public abstract class IDownLoadCallBack extends DownloadListener {

    private int position = 0;
    /**
     * Cleared after the first forwarded finish, so one instance reports a completed download once.
     */
    private boolean isdiyici = true;

    public IDownLoadCallBack() {

    }

    public IDownLoadCallBack(int position) {
        this.position = position;
    }


    /**
     * 下载成功
     */
    public abstract void onFinish(DownloadInfo downloadInfo, boolean isfirst);


    public abstract void onFinish(DownloadInfo downloadInfo, int position, boolean isfCOMPULSORY);

    /**
     * 下载错误
     */
    public abstract void onError(DownloadInfo downloadInfo, String vipContentText, Exception Exception, int position);

    @Override
    public void onFinish(DownloadInfo downloadInfo) {
        if (!isdiyici){
            return;
        }
        onFinish(downloadInfo,true );
        onFinish(downloadInfo, position, true);
        isdiyici = false;
    }

    @Override
    public void onError(DownloadInfo downloadInfo, String vipContentText, Exception Exception) {
        Log.i("onError", "---->onError errorMsg = " + vipContentText + "  position = " + position);
        // Errors pass through every time, with the stored position added.
        onError(downloadInfo, vipContentText, Exception, position);
    }
}
