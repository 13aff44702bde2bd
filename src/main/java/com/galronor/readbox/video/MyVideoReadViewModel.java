/*
 * Loads a content item's detail off the main thread, authorizes it through a VideoReader, works
 * out which stream URL to fetch, then either plays a copy already on disk or downloads it and
 * plays it when the download finishes. initDataDetail drives the chain: getDetail fills the shared
 * content field, and the authorize callback stores the secret on videoReader and calls
 * prepareVideo, which feeds createDownloadTask. Both the on-disk path and
 * MyDownloadListener.onFinish end in startVideo, which rewrites the local m3u8 through read and
 * write before handing the file and key to the fragment. videoReader must be set before startVideo
 * runs, since startVideo reads the key from it.
 */
package com.galronor.readbox.video;

import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.galronor.readbox.BaseViewModel;
import com.galronor.readbox.app.AppGlobal;
import com.galronor.readbox.bean.BaseResponse;
import com.galronor.readbox.bean.Content;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.bean.AuthorizeCert;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;
import com.lzy.okserver.download.DownloadService;
import com.lzy.okserver.download.StringUtils;
import com.lzy.okserver.listener.DownloadListener;
import com.lzy.okserver.video.VideoReader;
import com.norveto.administrator.m3u8.m3u8.m3u8Lib.cache.BaseDownload;
import com.norveto.mediaplay.video.core.IVideoReader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class MyVideoReadViewModel extends BaseViewModel {
    private MyVideoFragment myVideoFragment;
    private String resourceId;
    /**
     * Written by getDetail on an io thread and read on the main thread once map has finished; it
     * stays null when the detail request fails.
     */
    private Content content;
    /**
     * Holds the secret set in onAuthorizeSucceed; startVideo derives the playback key from it.
     */
    private VideoReader videoReader;
    private IVideoReader iVideoReader;

    public MyVideoReadViewModel(MyVideoFragment myVideoFragment, String resourceId) {
        this.myVideoFragment = myVideoFragment;
        this.resourceId = resourceId;
        // The fragment also serves as the IVideoReader, so both fields refer to the same object.
        this.iVideoReader = myVideoFragment;
    }

    /**
     * getDetail runs on an io thread, and the main thread then clears the loading state and either
     * shows a failure toast or starts authorization; bindToLifecycle drops the result if the
     * fragment's lifecycle ends first.
     */
    public void initDataDetail() {
        Observable.just(0).map(getDetail()).subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .compose(myVideoFragment.bindToLifecycle())
                  .subscribe(new Consumer<Integer>() {
                      @Override
                      public void accept(Integer integer) throws Exception {
                          setStatusLoading(false);
                          // content is still null when the response was null, unsuccessful or
                          // carried no data.
                          if (content == null) {
                              Toast.makeText(myVideoFragment.getContext(), "获取详情失败", Toast.LENGTH_SHORT)
                                   .show();
                              return;
                          }
                          // A new reader is built on each call; the anonymous subclass reaches
                          // content so that the success callback can pass the title on.
                          videoReader = new VideoReader() {
                              @Override
                              public void toAuthorizeAudio(String url,long contentId,String externalId,final String dataFileExternalId) {
                                  super.toAuthorizeAudio(url,contentId,externalId, dataFileExternalId);
                              }

                              @Override
                              public void onAuthorizeSucceed(AuthorizeCert authorizeCert) {
                                  super.onAuthorizeSucceed(authorizeCert);
                                  // The secret must be stored before prepareVideo runs, because
                                  // the later startVideo call reads it back through getScrect.
                                  videoReader.setScrect(authorizeCert.getKey());
                                  prepareVideo(authorizeCert.getUrl(), content.getTitle());
                              }

                              @Override
                              public void onAuthorizeError(int status, String msg) {
                                  super.onAuthorizeError(status, msg);
                              }
                          };

                          // The result arrives in onAuthorizeSucceed or onAuthorizeError, and only
                          // the success callback continues the chain.
                          videoReader.toAuthorizeAudio(content.getAuthorizeUrl(), content.getId(),content.getExternalId(), content.getDataFileExternalId());
                      }
                  }, new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable throwable) throws Exception {
                          // Errors thrown in getDetail, for example a resourceId that
                          // Long.parseLong rejects, end up here.
                          setStatusLoading(false);
                          Toast.makeText(myVideoFragment.getContext(), "获取详情失败", Toast.LENGTH_SHORT)
                               .show();
                      }
                  });
    }

    /**
     * Performs the blocking detail request and keeps the payload only when it is successful and
     * non-null; the integer passes through unchanged, so the subscriber learns the outcome by
     * checking content.
     */
    private Function<Integer, Integer> getDetail() {
        return new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                BaseResponse<Content> response = Content.detail(myVideoFragment,
                                                                Long.parseLong(resourceId),
                                                                AppGlobal.userId,
                                                                "0",
                                                                null);
                if (response != null && response.isSuccess() && response.getData() != null) {
                    content = response.getData();
                }
                return integer;
            }
        };
    }

    /**
     * Fetches the playlist lines at url on a new thread and emits the URL to download: url itself
     * when any line names a .ts segment, otherwise a sibling m3u8 when the first line names one,
     * and otherwise url unchanged.
     */
    private void prepareVideo(final String url, final String name) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String value = "";
                ArrayList<String> list = BaseDownload.getPalyUrl(url);
                if (list != null && list.size() > 0) {
                    value = list.get(0);
                }

                // A master list whose first line is low/index.m3u8 has no .ts entries, so the loop
                // falls through; a media list containing seg0.ts emits url at once.
                for (int i = 0; list != null && i < list.size(); i++) {
                    if (list.get(i)
                            .contains(".ts")) {

                        emitter.onNext(url);
                        return;
                    }
                }

                if (value != null && value.contains(".m3u8")) {
                    // A url of a/b/master.m3u8 with value low.m3u8 gives a/b/low.m3u8, because the
                    // relative entry is resolved against the url's directory.
                    emitter.onNext(url.substring(0, url.lastIndexOf("/") + 1) + value);
                } else {
                    emitter.onNext(url);
                }
            }
        })
                  .compose(myVideoFragment.bindToLifecycle())
                  .subscribeOn(Schedulers.newThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .compose(myVideoFragment.bindToLifecycle())
                  .subscribe(new Consumer<String>() {
                      @Override
                      public void accept(String s) throws Exception {
                          createDownloadTask(s, name);
                      }
                  }, new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable throwable) throws Exception {
                          throwable.printStackTrace();
                      }
                  });
    }

    /**
     * Either plays a finished local copy stored under url or queues a fresh download in a
     * per-title folder; URLs ending in .mp4 return here and do neither.
     */
    public void createDownloadTask(String url, String name) {
        if (url.contains(".mp4")) {
            if (url.endsWith(".mp4")) {
                return;
            }
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //获取下载管理类
        DownloadManager downloadManager = DownloadService.getDownloadManager();
        //获取此请求对应的下载信息
        DownloadInfo downloadInfo = null;
        if (!StringUtils.isEmpty(url)) {
            downloadInfo = DownloadManager.getInstance()
                                          .getDownloadInfoByKey(url, Long.parseLong("0"));
        }
        // A stored record is reused only when it is marked available and its target file still
        // exists; startVideo then plays it without downloading again.
        if (downloadInfo != null && downloadInfo.isAvilable() && new File(downloadInfo.getTargetPath()).exists()) {
            String secret = "";
            secret = downloadInfo.getTargetPath();
            startVideo(downloadInfo.getTaskKey(), secret, name);
            return;
        }
        // An unavailable record for the same url is removed before the url is added again as a new
        // task.
        if (downloadInfo != null && !downloadInfo.isAvilable()) {
            downloadManager.removeTask(downloadInfo.getUserId(), url, false);
        }
        GetRequest request = OkGo.get(url);
        DownloadListener myDownloadListener = new MyDownloadListener();
        myDownloadListener.setUserTag(MyVideoReadViewModel.this);
        // Removing .mp4 keeps the folder from being named like a file.
        name = name.contains(".mp4") ? name.replace(".mp4", "") : name;
        String basePath = Environment.getExternalStorageDirectory()
                                     .getPath() + File.separator + "AReadBoxPhone" + File.separator + "Video" + File.separator + "0";
        String path = basePath + File.separator + name.trim() + File.separator;
        String filename = "";
        if (!TextUtils.isEmpty(url)) {
            filename = url.substring(url.lastIndexOf("/") + 1)
                          .replace(" ", "");
        }
        // Spaces are removed from the folder and file names, so a title "My Clip" maps to the
        // folder MyClip and a URL ending in "a b.m3u8" maps to the file ab.m3u8.
        path = path.replace(" ", "");
        basePath = basePath.replace(" ", "");
        // The title and the URL tail come from response data, and isWithin refuses any target
        // whose canonical path falls outside basePath, such as a title of ../x.
        if (!isWithin(new File(basePath), new File(path + File.separator + filename))) {
            return;
        }
        // An existing file at the target is deleted so that the task starts from an empty file.
        if (new File(path + File.separator + filename).exists()) {
            new File(path + File.separator + filename).delete();
        }
        //调用download方法,开始下载
        downloadManager.addTask(filename, url, path, 0, request, myDownloadListener, false);
    }

    /**
     * Compares canonical paths, so .. segments and symlinks are resolved first; the appended
     * separator stops a sibling such as Video/01 from counting as inside Video/0, and an
     * IOException counts as outside.
     */
    private static boolean isWithin(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /***
     * 读取m3u8文件中内容
     * @param pathFile m3u8文件路径
     * @param downUrl 下载地址,用于补全相对路径
     * @return 处理后的文件内容
     */
    public StringBuffer read(String pathFile, String downUrl) {
        String url = "";

        // url becomes downUrl's directory including the trailing slash; it stays empty when
        // downUrl is not an m3u8 address, and relative lines are then copied unchanged.
        if (!TextUtils.isEmpty(downUrl) && downUrl.contains(".m3u8")) {
            url = downUrl.substring(0, downUrl.lastIndexOf("/") + 1);
        }
        BufferedReader in = null;
        StringBuffer buffer = new StringBuffer();
        try {
            in = new BufferedReader(new FileReader(pathFile));
            String line;
            while ((line = in.readLine()) != null) {
                // Relative part* and .ts lines get the directory prefixed, and a key line that
                // holds URI= and an absolute address is cut at its last http and ends in
                // content/authorize, so URI="http…/key" becomes URI="content/authorize"; every
                // other line is copied as is.
                if (line.startsWith("part") && !line.contains("http")) {
                    buffer.append(url);
                    buffer.append(line);

                } else if (line.contains("URI=") && line.contains("http")) {
                    buffer.append(line.substring(0, line.lastIndexOf("http")) + "content/authorize\"");

                } else if (line.contains(".ts") && !line.contains("http")) {
                    buffer.append(url);
                    buffer.append(line);

                } else {
                    buffer.append(line);
                }
                // readLine strips line endings, so each line is terminated again with the platform
                // separator.
                buffer.append(System.getProperty("line.separator"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException excepetion) { }
        }

        return buffer;
    }

    /***
     * 将新内容写入到m3u8文件中,并覆盖
     * @param content 新内容
     * @param pathFile m3u8文件路径
     */
    public void write(String content, String pathFile) {
        BufferedWriter out = null;
        try {
            // FileWriter truncates the file, so the playlist is replaced rather than appended to.
            out = new BufferedWriter(new FileWriter(pathFile));
            out.write(content);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException excepetion) { }
        }
    }

    /**
     * Rewrites the playlist at filePath in place on an io thread, using url to complete relative
     * entries, then on the main thread gives the fragment the path, the key derived from
     * videoReader's secret and the title. read must finish before write, because write truncates
     * the same file.
     */
    public void startVideo(final String url, final String filePath, final String filename) {
        Observable.just(0).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                StringBuffer buffer = read(filePath, url);
                write(buffer.toString(), filePath);
                return integer;
            }
        }).compose(myVideoFragment.bindToLifecycle())
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Consumer<Integer>() {
                      @Override
                      public void accept(Integer integer) throws Exception {
                          myVideoFragment.setPlayPath(filePath, videoReader.getKey(videoReader.getScrect()), filename);
                      }
                  });
    }

    /**
     * Only onFinish acts: it starts playback of the downloaded file and passes the task key as the
     * URL that read uses to complete relative entries, while progress and errors are ignored.
     */
    private class MyDownloadListener extends DownloadListener {
        public MyDownloadListener() {
            super();
        }

        @Override
        public void onFinish(DownloadInfo downloadInfo) {
            String secret = "";
            secret = downloadInfo.getTargetPath();
            String key = downloadInfo.getTaskKey();
            String title = downloadInfo.getFileName();
            downloadInfo.getSecretKey();

            startVideo(key, secret, title);
        }

        @Override
        public void onProgress(DownloadInfo downloadInfo) {

        }

        @Override
        public void onError(DownloadInfo downloadInfo, String errorMsg, Exception e) {

        }
    }

}
