/*
 * Reader for PDF books, split into per-page files. The authorization callbacks copy the page list,
 * page count, encrypted key and lock flag from the certificate into fields. getPDFByte then picks
 * a page's URL and downloads it, reusing or dropping the stored download record. When the download
 * finishes, decret decrypts the key with RSA and decrypts the file into bytes off the calling
 * thread. Subclasses receive the result through PDFDocumentSucceed or PDFDocumentError. So
 * authorization must succeed before page requests can find URLs or a key.
 */
package com.lzy.okserver;

import android.text.TextUtils;
import android.util.Log;

import com.lzy.okserver.async.NormalAsyncTask;
import com.lzy.okserver.bean.AuthorizeCert;
import com.lzy.okserver.bean.IAuthorizeRequestData;
import com.lzy.okserver.bean.SplitFile;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;
import com.lzy.okserver.utils.DecryptPDFUtill;
import com.lzy.okserver.utils.FileUtils;
import com.lzy.okserver.utils.RsaUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * authorizeCert, screct, isLocked and contentexternalId used below are inherited from
 * CommonReader.
 */
public abstract class PdfReader extends CommonReader {

    /**
     * Keys the download-record lookup and delete in download. Nothing in this class assigns it.
     */
    private long userId = 0;
    private long totalPages;
    /**
     * Last requested page number. When no fullPath is given, download uses it to name the cached
     * file.
     */
    private int page = 0;
    private ArrayList<SplitFile> splitFileUrls;

    /**
     * Both toAuthorizePdf overloads only forward to the inherited toAuthorize, so the outcome
     * arrives through the onAuthorize callbacks below.
     */
    public void toAuthorizePdf(String bookId, long userId, String token) {
        super.toAuthorize(bookId, userId, token);
    }

    public void toAuthorizePdf(IAuthorizeRequestData iRequestData) {
        super.toAuthorize(iRequestData);
    }

    @Override
    public void toAuthorize(String bookId, String securityTept) {
        super.toAuthorize(bookId, securityTept);
    }

    @Override
    public void toAuthorize(String bookId, String token, String organizationId) {
        super.toAuthorize(bookId, token, organizationId);
    }

    @Override
    public void toAuthorize(String bookId, String token, String organizationId, long userId) {
        super.toAuthorize(bookId, token, organizationId, userId);
    }

    @Override
    public void toAuthorize(String bookId, String token, String organizationId, long userId, String businessType) {
        super.toAuthorize(bookId, token, organizationId, userId, businessType);
    }

    @Override
    public void onAuthorizeSucceed(){

        // A null certificate leaves the previous split files, page count, key and lock flag in
        // place.
        if (authorizeCert != null) {
            splitFileUrls = authorizeCert.getSplitFiles();
            totalPages = authorizeCert.getNumberOfPages();
            screct = authorizeCert.getKey();
            isLocked = authorizeCert.isLocked();

        }
        Log.i("onAuthorizeSucceed","---->onAuthorizeSucceed PDF授权成功");

    }

    @Override
    public void onAuthorizeSucceed(AuthorizeCert authorizeCert){

        if (authorizeCert != null) {
            splitFileUrls = authorizeCert.getSplitFiles();
            totalPages = authorizeCert.getNumberOfPages();
            screct = authorizeCert.getKey();
            isLocked = authorizeCert.isLocked();
        }
    }

    @Override
    public void onAuthorizeError(int code, String message){};


    public void getPDFByte(int page) {
        getPDFByte(page,"");
    }

    /**
     * Page numbers are 1-based, but 0 is also accepted: pages 0 and 1 both map to index 0, and
     * page 3 maps to index 2. The request continues only while isLocked is true. It returns
     * silently before authorization or when the index is past the list.
     */
    public void getPDFByte(int page,String fullPath) {

        if (!isLocked) {
            PDFDocumentError("isLocked为" + isLocked+"无法解密");
            return;
        }
        this.page = page;
        if (splitFileUrls == null) return;
        int index = page == 0 ? 0 : page - 1;

        if (index >= splitFileUrls.size()) return;
        SplitFile splitFile = splitFileUrls.get(index);
        String pdfUrl = splitFile.getUrl();
        download(pdfUrl,fullPath);

    }

    /**
     * Same lock check as the page variant, but downloads a caller-chosen URL and does not update
     * the stored page number.
     */
    public void getPDFByte(String pdfUrl,String fullPath) {

        if (!isLocked) {
            PDFDocumentError("isLocked为" + isLocked+"无法解密");
            return;
        }
        if (TextUtils.isEmpty(pdfUrl)) return;
        download(pdfUrl,fullPath);

    }



    /**
     * A stored record whose target file is gone is deleted first, so the download starts again
     * instead of reporting an old finish.
     */
    private void download(final String pdfUrl,String fullPath){
        DownloadInfo downloadInfo = FileDownManager.getInstance().getDownLoadInfoByUrl(pdfUrl, userId);
        if (downloadInfo != null) {
            if (!TextUtils.isEmpty(downloadInfo.getTargetPath())) {
                File file = new File(downloadInfo.getTargetPath());
                if (!file.exists()) {
                    FileDownManager.getInstance().deleteDownLoad(pdfUrl,userId);
                }
            }
        }

        String filename;
        String folder;
        // The part after the last slash is the file name, and the rest, slash included, is the
        // folder. "/a/b/c.pdf" gives "c.pdf" and "/a/b/". A path with no slash gives the whole
        // string as the name and an empty folder.
        if (!TextUtils.isEmpty(fullPath)){
            filename = fullPath.substring(fullPath.lastIndexOf("/") + 1, fullPath.length());
            folder = fullPath.substring(0, fullPath.lastIndexOf("/") + 1);
        }else {
            // Default location: page 3 becomes "3.pdf" under the cache folder plus the content id.
            filename = page + TypeConfig.PDF_SUFFIX;
            folder = FileDownManager.getInstance().getCacheFolder() + contentexternalId + File.separator;
        }

        FileDownManager.getInstance().downLoad(pdfUrl,contentexternalId , 0, filename, folder,new IDownLoadCallBack() {
            @Override
            public void onProgress(DownloadInfo downloadInfo) {
            }

            @Override
            public void onFinish(final DownloadInfo downloadInfo, boolean isVertical) {

                // When the flag is set, the record is tagged with the key, the suffix "pdf" and
                // the PDF type, and saved on a background task. Decryption below runs either way.
                if (isVertical){
                    // Reads the key from the inherited certificate, so it must still be non-null
                    // when the download finishes.
                    downloadInfo.setSecretKey(authorizeCert.getKey());
                    downloadInfo.setFileSuffix(TypeConfig.PDF_SUFFIX.replace(".",""));
                    downloadInfo.setResourceType(TypeConfig.BOOK_PDF);
                    NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Boolean>() {
                        @Override
                        public Boolean doInBackground() {
                            FileDownManager.getInstance().update(downloadInfo);
                            return true;
                        }

                        @Override
                        public void onPostExecute(Boolean result) {

                        }
                    });
                }

                decret(downloadInfo.getTargetPath());
            }

            @Override
            public void onError(DownloadInfo downloadInfo, String errorMsg, Exception e) {
                PDFDocumentError(errorMsg);
            }

            @Override
            public void onError(DownloadInfo downloadInfo, String errorMsg,Exception e, int errCode) {
                PDFDocumentError(errorMsg);
            }

            @Override
            public void onFinish(DownloadInfo downloadInfo, int finishResult, boolean isVertical) {

            }
        });
    }

    /**
     * Drops a stored record whose file no longer exists, then starts the PDF download.
     */
    public static void PDFDownload(String data_url,String fileName, IDownLoadCallBack callBack) {
        DownloadInfo downloadInfo = FileDownManager.getInstance().getDownloadInfoByFileName(fileName);
        if (downloadInfo != null) {
            if (!TextUtils.isEmpty(downloadInfo.getTargetPath())) {
                File file = new File(downloadInfo.getTargetPath());
                if (!file.exists()) {
                    FileDownManager.getInstance().deleteDownLoad(data_url);
                }
            }
        }
        FileDownManager.getInstance().downLoadPDF(data_url,fileName,"", callBack);
    }


    /**
     * Silently skips an empty path or a missing file, so no success or error callback fires in
     * that case.
     */
    private void decret(final String fileUrl) {

        if (TextUtils.isEmpty(fileUrl)) return;
        if (!FileUtils.isFileExists(fileUrl)) {
            return;
        }

        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {
            @Override
            public Serializable doInBackground() {
                // 0 marks a failed decryption, decrypted bytes mark success
                Serializable serializable = 0;
                // The stored secret is RSA-encrypted. Decrypting it with the private key gives the
                // key for the file itself. An empty result skips file decryption, and the 0 marker
                // is returned.
                String dncypt = RsaUtils.decryptDataStrsi(screct, RsaUtils.privateKey);

                if (!TextUtils.isEmpty(dncypt)) {
                    try {
                        byte[] bytes = DecryptPDFUtill.decryWithoutCache(fileUrl,dncypt);
                        if (bytes != null) {
                            serializable = bytes;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return serializable;
            }

            @Override
            public void onPostExecute(Serializable data) {

                // Anything other than a byte array, meaning the 0 marker, is reported as a
                // decryption failure.
                if (data instanceof byte[]){
                    byte[] tempBytes = (byte[]) data;
                    PDFDocumentSucceed(tempBytes);
                }else
                    PDFDocumentError("解密失败");
            }
        });

    }

    /**
     * Empty hooks that subclasses override to receive decrypted bytes or an error message.
     */
    public void PDFDocumentSucceed(byte[] data){};

    public void PDFDocumentError(String message){};

    private void refreshDownload(DownloadInfo info) {
        if (info == null) return;

        if (info.getState() == DownloadManager.FINISH && info.getTargetPath() != null) {
            decret(info.getTargetPath());
        }

    }

    public long getTotalPages() {
        return totalPages;
    }

    @Override
    public void onClearCache() {
        // Clears cached files of the PDF resource type through the download manager.
        FileDownManager.getInstance().onClearCache(TypeConfig.BOOK_PDF);
    }

    public ArrayList<SplitFile> getSplitFileUrls() {
        return splitFileUrls;
    }



    public static DownloadInfo getDownLoadInfo(String key) {
        return FileDownManager.getInstance().getDownLoadInfo(key);
    }

    public static DownloadInfo getDownloadInfoByFileName(String fileName) {
        return FileDownManager.getInstance().getDownloadInfoByFileName(fileName);
    }
}
