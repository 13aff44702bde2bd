/*
 * Abstract base for readers: it declares the authorization success and error callbacks, and holds
 * an optional download listener for subclasses.
 */
package com.lzy.okserver;

import com.lzy.okserver.bean.AuthorizeCert;

public abstract class ReadFactory {

    public interface ReadDownloadListener {
        void onProgress();
        void onFinish();
    }

    /**
     * Protected so subclasses can call it. The setter below is private, so it is assigned only
     * within this class.
     */
    protected ReadDownloadListener readDownloadListener;

    private void setReadDownloadListener(ReadDownloadListener readDownloadListener) {
        this.readDownloadListener = readDownloadListener;
    }

    public abstract void onAuthorizeSucceed();
    public abstract void onAuthorizeSucceed(AuthorizeCert authorizeCert);
    public abstract void onAuthorizeError(int code, String message);


}
