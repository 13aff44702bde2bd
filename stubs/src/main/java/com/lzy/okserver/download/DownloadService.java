// Stand-in for OkServer's com.lzy.okserver.download.DownloadService (OkServer is not served): the
// way to the one download manager of the process.
package com.lzy.okserver.download;

public class DownloadService {
    public static DownloadManager getDownloadManager() {
        // Unlike OkServer's, which also starts itself as an Android service here, this stub only
        // returns the manager.
        return DownloadManager.getInstance();
    }
}
