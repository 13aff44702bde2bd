/*
 * Takes an EPUB resource from authorization through download to decoding of its pages. The
 * toAuthorizeEpub overloads hand off to the inherited authorization flow. On success,
 * onAuthorizeSucceed caches the certificate's key, image base URL and lock flag, then downloads
 * the package through FileDownManager, whose callback forwards progress and completion to abstract
 * hooks a subclass implements. The getDecodeByte overloads later decrypt single pages with the
 * cached key and splice the image base URL into image sources. A second path unzips a package,
 * rewrites its html files the same way and zips it again.
 */
package com.lzy.okserver;

import android.text.TextUtils;
import android.util.Log;

import com.lzy.okserver.app.AppConfig;
import com.lzy.okserver.async.NormalAsyncTask;
import com.lzy.okserver.bean.IAuthorizeRequestData;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.exception.DecodeException;
import com.lzy.okserver.net.ResponseCode;
import com.lzy.okserver.utils.CompressOperateZip4j;
import com.lzy.okserver.utils.DecryptPDFUtill;
import com.lzy.okserver.utils.EncryptUtils;
import com.lzy.okserver.utils.FileReadUtils;
import com.lzy.okserver.utils.FileUtils;
import com.lzy.okserver.utils.RsaUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class EpubAuthorizeHelper extends CommonReader{


    /**
     * The userId parameter of the first toAuthorizeEpub overload is passed to the parent and not
     * stored here; onAuthorizeSucceed downloads under this field's value.
     */
    private long userId = 0; //Epub文件绑定的userID，如果之后没更新过，就一直是0
    /**
     * Absolute paths of the html files found in the last unzipped package; created and cleared by
     * todecompressingFiles, filled by getFileList and read by decryptionProcess.
     */
    private List<String> splitFileUrls;

    /**
     * 授权资源，并更新authorCert
     *
     * @param url                 资源路径
     * @param exId
     * @param savepath
     */
    public void toAuthorizeEpub(String url, long userId, String exId, String savepath) {
        // Set before delegating because download keys its lookup, deletion and new task by this
        // external id.
        contentexternalId = exId;
        super.toAuthorize(url, userId, exId,"", savepath);

    }

    /**
     * 授权资源，并更新authorCert
     *
     * @param url                 资源路径
     * @param exId
     */
    public void toAuthorizeEpub(String url, long userId, String exId) {
        toAuthorizeEpub(url, userId, exId, AppConfig.DIR_CACHE_SD);
    }


    /**
     * 授权资源，并更新authorCert
     *
     * @param authData 请求授权接口需要的数据
     */
    public void toAuthorizeEpub(IAuthorizeRequestData authData) {
        // Unlike the string overloads, this one does not set contentexternalId here.
        super.toAuthorize(authData);
    }

    /**
     * 授权资源，并更新authorCert
     *
     * @param authData 请求授权接口需要的数据
     */
    public void toAuthorizeEpub(IAuthorizeRequestData authData, String cachePath) {
        super.toAuthorize(authData, cachePath);
    }


    /**
     * Package base URL from the certificate, prefixed to image sources of decoded pages; null
     * until onAuthorizeSucceed assigns it.
     */
    private  String imgInnerUrl;

    /**
     * 授权成功后立即下载
     */
    @Override
    public void onAuthorizeSucceed() {
        // Cached before the download starts because getDecodeByte and autoReplace read these
        // fields for every page.
        screct = authorizeCert.getKey();
        imgInnerUrl = authorizeCert.getPackageBaseUrl();
        isLocked = authorizeCert.isLocked();
        // The target is cachePath joined without a separator to the MD5 hex of the package URL
        // plus ".epub", so cachePath must end with '/'; download splits it back into folder and
        // file name.
        download(authorizeCert.getUrl(), cachePath + EncryptUtils.encryptMD5ToString(authorizeCert.getUrl()) + ".epub", userId);
        Log.i("onAuthorizeSucceed", "---->onAuthorizeSucceed 授权成功");
    }

    /**
     * Empty by default; download also reports its errors here with code -204, so an override
     * receives both authorization and download failures.
     */
    @Override
    public void onAuthorizeError(int resultCode, String msg) {

    }

    /**
     * 下载进度
     *
     * @param progress 下载进度
     */
    public abstract void onDownloadProgress(float progress);

    /**
     * 下载完成后，可以开始阅读；
     *
     * @param path 文件的路径
     */
    public abstract void onDownloadFinish(String path);


    /**
     * Queues or reuses the package download for contentexternalId and the given user, forwarding
     * progress and completion to the abstract hooks; a fresh completion also stamps the record
     * with the key and type and saves it in the background.
     */
    public void download(String url, String path, long userId) {
        DownloadInfo downloadInfo = FileDownManager.getInstance().getDownloadInfoByExternalId(contentexternalId, userId);
        // A record whose target file no longer exists is deleted first, so the download is not
        // matched to a file that is gone.
        if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getTargetPath()) && !new File(downloadInfo.getTargetPath()).exists()) {
            FileDownManager.getInstance().deleteDownLoadByExternalId(contentexternalId, userId);
        }

        String fileName = "";
        String targetFolder = "";
        if (!TextUtils.isEmpty(path)) {
            // Split at the last '/': "/a/b/x.epub" gives name "x.epub" and folder "/a/b/"; a path
            // with no '/' gives the whole path as name and an empty folder.
            fileName = path.substring(path.lastIndexOf("/") + 1, path.length());
            targetFolder = path.substring(0, path.lastIndexOf("/") + 1);
        } else {
            fileName = contentexternalId + ".epub";
        }

        FileDownManager.getInstance().downLoad(url, contentexternalId, userId, fileName, targetFolder, new IDownLoadCallBack() {


            @Override
            public void onProgress(DownloadInfo downloadInfo) {
                onDownloadProgress(downloadInfo.getProgress());
            }

            @Override
            public void onFinish(DownloadInfo downloadInfo, int position, boolean isfinish) {

            }

            @Override
            public void onFinish(final DownloadInfo downloadInfo, boolean isfirst) {
                // Fresh completions (isfirst true) get the key, suffix "epub" and resource type 1
                // written to the record and persisted off the calling thread; records handed back
                // as already present (false) are not updated.
                if (isfirst){
                    downloadInfo.setSecretKey(authorizeCert.getKey());
                    downloadInfo.setFileSuffix("epub");
                    downloadInfo.setResourceType(1);
                    NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Boolean>() {

                        @Override
                        public Boolean doInBackground() {
                            // The external id is set again before saving so the persisted record
                            // matches the id this helper queries by.
                            downloadInfo.setExternalId(contentexternalId);
                            FileDownManager.getInstance().update(downloadInfo);
                            return true;
                        }

                        @Override
                        public void onPostExecute(Boolean status) {

                        }
                    });

                }
                // Called for fresh and existing records alike, without waiting for the background
                // update above to finish.
                onDownloadFinish(downloadInfo.getTargetPath());
                NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {
                    @Override
                    public Serializable doInBackground() {
                        synchronized ("EpubReader") {
                            return 0;
                        }
                    }

                    @Override
                    public void onPostExecute(Serializable status) {
                        if (status != null) {
                            if (status instanceof byte[]) {
                                //读取Epub成功
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(DownloadInfo downloadInfo, String s, Exception e, int position) {

            }

            @Override
            public void onError(DownloadInfo downloadInfo, String s, Exception e) {
                // Any download error is mapped to code -204 with its description from
                // ResponseCode.
                onAuthorizeError(-204, ResponseCode.getDesError(-204));
            }
        });

    }

    /**
     * 解密过程
     *
     * @param downloadInfo
     * @return
     */
    private Serializable decryptionProcess(DownloadInfo downloadInfo) {
        byte[] s = null;
        try {
            // Unzips the package into a folder named after it and collects the html file paths
            // into splitFileUrls.
            String unZippath = todecompressingFiles(downloadInfo.getTargetPath());
            Log.i("splitFileUrls", "---->splitFileUrls.size = " + splitFileUrls.size());
            if (splitFileUrls == null) {
                return 0;
            }

            // Each page is decrypted and overwritten in place with the image base URL spliced in,
            // before the folder is zipped again.
            for (int i = 0; i < splitFileUrls.size(); i++) {
                autoReplace(splitFileUrls.get(i));
            }
            String zipPath = compressFile(unZippath);
            // The unzipped tree is removed once repacked; the zip itself is read into memory and
            // then deleted, so the returned array is the only copy.
            FileUtils.deleteDir(unZippath);
            s = getEpubByte(zipPath);
            File zipFile = new File(zipPath);
            if (zipFile.exists()) {
                zipFile.delete();
            }

            if (s != null) {
                return s;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            if (s != null) {
                return s;
            } else {
                return 0;
            }
        }
    }


    /**
     * 解压文件到同名文件夹
     */
    private String todecompressingFiles(String inputFileName) {
        if (splitFileUrls == null) {
            splitFileUrls = new ArrayList<>();
        }

        // An empty name or a missing file returns "" without unzipping.
        if (TextUtils.isEmpty(inputFileName)) {
            return "";
        }
        File file = new File(inputFileName);
        if (!file.exists()) {
            return "";
        }
        CompressOperateZip4j operateZip4j = new CompressOperateZip4j();
        // Output folder is the input path without its extension, e.g. "/c/abc.epub" unzips into
        // "/c/abc"; the path must contain a '.'.
        String outputDirectory = inputFileName.substring(0, inputFileName.lastIndexOf("."));
        File temp = new File(outputDirectory);
        if (!temp.exists()) {
            temp.mkdir();
        }
        operateZip4j.uncompressZip4j(inputFileName, outputDirectory, null);
        splitFileUrls.clear();
        getFileList(outputDirectory);

        return outputDirectory;
    }

    /**
     * Walks the tree depth-first, appending every file whose absolute path contains "html" (which
     * covers "xhtml", and also any file inside a folder with that text in its name), and returns
     * the shared list itself.
     */
    private List<String> getFileList(String strPath) {
        File dir = new File(strPath);
        File[] files = dir.listFiles(); // 该文件目录下文件全部放入数组
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) { // 判断是文件还是文件夹
                    getFileList(files[i].getAbsolutePath()); // 获取文件绝对路径
                } else if (files[i].getAbsolutePath().contains("xhtml") || files[i].getAbsolutePath().contains("html")) {
                    splitFileUrls.add(files[i].getAbsolutePath());
                }
            }
        }
        return splitFileUrls;
    }

    /**
     * Decrypts one file with the key recovered from screct by RsaUtils and overwrites it with the
     * page text, each image source getting imgInnerUrl inserted after its opening quote.
     */
    private void autoReplace(String path) {
        byte[] resultData;
        byte[] encryptData = DecryptPDFUtill.decryWithoutCache(path, RsaUtils.decryptDataStrsi(screct, RsaUtils.privateKey));
        // When decryption yields null the file is left unchanged.
        if (encryptData == null) {
            return;
        }


        // Lazy match from "<img" through "src=" to the next double quote, across line breaks; with
        // imgInnerUrl "pkg/", <img src="a.png"> becomes <img src="pkg/a.png">.
        String reule = "<img[\\s\\S]*?src=[\\s\\S]*?\"";

        String result = new String(encryptData);
        String train = result.replaceAll(reule, "$0" + imgInnerUrl);

        resultData = train.getBytes();
        FileOutputStream oStream = null;
        try {
            oStream = new FileOutputStream(path, false);
            oStream.write(resultData);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (oStream != null) {
                    oStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 把文件重新压缩成epub
     *
     * @param unZipUrl
     */
    private String compressFile(String unZipUrl) {

        CompressOperateZip4j operateZip4j = new CompressOperateZip4j();
        // The zip goes into a "temp" folder beside the unpacked folder, with spaces removed from
        // the parent path: "/c/my books/abc" gives "/c/mybooks/temp"; mkdir creates only that last
        // level.
        String parentStr = unZipUrl.substring(0, unZipUrl.lastIndexOf("/"));
        String savePath = parentStr.replace(" ", "") + File.separator + "temp";

        File temp = new File(savePath);
        if (!temp.exists()) {
            temp.mkdir();
        }
        return operateZip4j.compressZip4jEpub(unZipUrl, savePath, null);
    }


    /**
     * Decrypts one page held in memory and returns its bytes with image sources prefixed; userId
     * and rid are not read. Throws DecodeException when isLocked is false or the page comes out
     * empty, and returns null for null input or when decryption yields null.
     */
    public byte[] getDecodeByte(long userId, String rid, byte[] encrypt) throws DecodeException {
        if(!isLocked){
            throw new DecodeException("isLocked为"+isLocked+"无法解密");
        }
        if (encrypt == null) {
            return null;
        }
        byte[] encryptData = DecryptPDFUtill.decryWithoutCache(encrypt, RsaUtils.decryptDataStrsi(screct, RsaUtils.privateKey));
        if (encryptData == null) {
            return null;
        }
        String result = new String(encryptData);
        // matches() must cover the whole text, and DOTALL lets '.' cross line breaks. So prefixing
        // is skipped when the text contains an absolute http image source.
        Matcher matcher = Pattern.compile(".*<img [^>]*src=['\"]http.*", Pattern.DOTALL).matcher(result);

        if (!matcher.matches()) {
            String reule = "<img[\\s\\S]*?src=[\\s\\S]*?\"";
            result = result.replaceAll(reule, "$0" + imgInnerUrl);
        }

        // An empty page raises DecodeException rather than returning an empty array.
        byte[] resultData = result.getBytes();
        if (resultData == null || resultData.length == 0) {
            throw new DecodeException("解密失败");
        }
        return resultData;
    }



    /**
     * Same as the byte-array overload, but the encrypted page is read from the path in url; an
     * empty url returns null.
     */
    public byte[] getDecodeByte(long userId, String rid, String url) throws DecodeException {

        if(!isLocked){
            throw new DecodeException("isLocked为"+isLocked+"无法解密");
        }
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        byte[] encryptData = DecryptPDFUtill.decryWithoutCache(url, RsaUtils.decryptDataStrsi(screct, RsaUtils.privateKey));
        if (encryptData == null) {
            return null;
        }
        String result = new String(encryptData);
        // The check covers the whole page: one absolute http image source anywhere leaves every
        // image in that page unprefixed.
        Matcher matcher = Pattern.compile(".*<img [^>]*src=['\"]http.*", Pattern.DOTALL).matcher(result);

        if (!matcher.matches()) {
            String reule = "<img[\\s\\S]*?src=[\\s\\S]*?\"";
            result = result.replaceAll(reule, "$0" + imgInnerUrl);
        }

        byte[] resultData = result.getBytes();
        if (resultData == null || resultData.length == 0) {
            throw new DecodeException("解密失败");
        }
        return resultData;
    }

    /**
     * Passes type 1, the value download stores as resource type on fresh EPUB records.
     */
    @Override
    public void onClearCache() {

        //清除文件之前先停止下载任务
        FileDownManager.getInstance().onClearCache(1);

    }

    private byte[] getEpubByte(String path) {

        return FileReadUtils.getByteStream(path);

    }

    public String getImgInnerUrl() {
        return imgInnerUrl;
    }

}
