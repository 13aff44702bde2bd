/*
 * Drives the reader fragment's loading. getInitDataDetail fetches the resource detail and its
 * collect status through NormalAsyncTask, then pushes the title, purchase flag and collect flag
 * into the fragment. When the detail grants read access and allows PDF reading, the PDF is
 * downloaded to a per-book path and handed to the fragment's openBookByPath; in every other case a
 * toast explains the refusal and the activity finishes. Callbacks that can arrive after the reader
 * closes check the shared fragment reference for null first. refreshPDF and refreshCatalogData
 * return RxJava Function objects that act on the fragment when applied.
 */
package com.galronor.readbox.xxpdf;

import android.widget.Toast;

import androidx.databinding.ObservableBoolean;

import com.artifex.mupdf.fitz.ui.XXIPdfReader;
import com.galronor.readbox.BaseViewModel;
import com.galronor.readbox.app.AppConfig;
import com.galronor.readbox.bean.BaseResponse;
import com.galronor.readbox.bean.Content;
import com.galronor.readbox.bean.DataList;
import com.galronor.readbox.pdf.TableOfContent;
import com.galronor.readbox.util.StringUtils;
import com.lzy.okserver.FileDownManager;
import com.lzy.okserver.IDownLoadCallBack;
import com.lzy.okserver.SDKBaseUrl;
import com.lzy.okserver.async.NormalAsyncTask;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.xianxiaodata.XXBaseResponse;
import com.lzy.okserver.xianxiaodata.XXResource;

import io.reactivex.functions.Function;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class XXPdfReadFragmentModel extends BaseViewModel {
    private long bookId;
    private int resourceType;
    /**
     * 是否云端 读取内容
     */
    private boolean isOnline = true;
    /**
     * 是否来自书架
     */
    private boolean isBookshelf = false;
    /**
     * Backs getIsBookShelf and getBookshelf; nothing in this class changes it from its initial
     * false.
     */
    public final ObservableBoolean bookshelf = new ObservableBoolean(false);
    public Content content;
    public XXResource xxcontent;

    private String filePath;

    public XXPdfReadFragment myModulePdfReadFragment;
    /**
     * The same fragment seen through XXIPdfReader; getCatalogList uses it to obtain the base
     * reader fragment.
     */
    public XXIPdfReader iPdfReader;

    /**
     * Table of contents filled by getCatalogList; it stays null until a fetch succeeds.
     */
    ArrayList<TableOfContent> catalist;

    public XXPdfReadFragmentModel(XXPdfReadFragment xxPdfReadFragment, long bookId, int resourceType) {
        myModulePdfReadFragment = xxPdfReadFragment;
        this.bookId = bookId;
        this.resourceType = resourceType;
        iPdfReader = myModulePdfReadFragment;
    }


    /**
     * 获取资源详情
     */
    public void getInitDataDetail() {
        // Both network requests run inside doInBackground; their results are applied to the
        // fragment in onPostExecute.
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                boolean isCollect = false;
                XXBaseResponse baseResponse = XXResource.info(myModulePdfReadFragment, bookId, resourceType, null);
                if (baseResponse != null && baseResponse.code == 1 && baseResponse.posts != null) {
                    // xxcontent is set only on a successful reply (code 1 with posts), so a failed
                    // request leaves any earlier value in place.
                    xxcontent = (XXResource) baseResponse.posts;
                }
                XXBaseResponse isCollectData = XXResource.collectstatus(this, bookId, resourceType + "", null);
                if (isCollectData != null && isCollectData.code == 1 && isCollectData.posts != null) {
                    // Counts as collected only when the status request succeeds and reports status
                    // 1; any failure counts as not collected.
                    isCollect = ((XXResource.CollectStatus) isCollectData.posts).getCollectStatus() == 1;
                }

                return isCollect;
            }

            @Override
            public void onPostExecute(Boolean isCollect) {
                // The reader may have been closed (onDestroy clears the fragment) while loading.
                if (myModulePdfReadFragment == null) return;
                if (xxcontent != null) {
                    myModulePdfReadFragment.setTitle(xxcontent.getTitle());
                    // Purchase is granted only when read_auth is present with is_auth 1, the same
                    // test getHasBuy uses.
                    myModulePdfReadFragment.hasIsBuy(xxcontent.getRead_auth() != null && xxcontent.getRead_auth().is_auth == 1);
                }
                myModulePdfReadFragment.setIsShoucang(isCollect);
                String errorTips = "";
                // The checks run in order and the first failing one sets the message: no detail,
                // then no read permission, then PDF reading not allowed (read_pdf other than 1).
                if (xxcontent == null) {
                    errorTips = "资源详情获取失败";
                } else if (xxcontent.getRead_auth() == null || xxcontent.getRead_auth().is_auth != 1) {
                    errorTips = "暂无阅读权限";
                } else if (xxcontent.getRead_pdf() != 1) {
                    errorTips = "该资源不支持PDF阅读";
                } else {
                    // Only when all three checks pass are the local path built and the download
                    // started; the return skips the toast and finish below.
                    filePath = AppConfig.DIR_BOOK_PDF + bookId + File.separator + bookId + ".pdf";
                    downloadPdf();
                    return;
                }
                Toast.makeText(myModulePdfReadFragment.getContext(), errorTips, Toast.LENGTH_SHORT).show();
                // Every refusal closes the hosting activity after the toast.
                myModulePdfReadFragment.getActivity().finish();

            }
        });
    }

    private void downloadPdf() {
        File file = new File(filePath);
        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
        } catch (Exception ignored) {
        }
        String url;
        // For resource type 2, xxcontent.book_id is sent as id and this id as cid: book_id 7 and
        // bookId 42 give ?id=7&cid=42. Otherwise only id=bookId is sent.
        if (resourceType == 2 && xxcontent != null) {
            url = SDKBaseUrl.API_BASE_URL + "/v2/rpdf/pdf?id=" + xxcontent.book_id + "&cid=" + bookId;
        } else {
            url = SDKBaseUrl.API_BASE_URL + "/v2/rpdf/pdf?id=" + bookId;
        }
        FileDownManager.getInstance().xxDownLoad(url, filePath, new IDownLoadCallBack() {
            @Override
            public void onFinish(DownloadInfo downloadInfo, boolean isCan) {
                // A download that ends after the reader was closed has no fragment to open in.
                if (myModulePdfReadFragment == null) return;
                if (isCan) {
                    // The path the download reports replaces the one built earlier, so openBook
                    // checks and opens the file where it actually landed.
                    filePath = downloadInfo.getTargetPath();
                    openBook();
                } else {
                    Toast.makeText(myModulePdfReadFragment.getContext(), "下载异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(DownloadInfo downloadInfo, String des, Exception e) {
                if (myModulePdfReadFragment == null) return;
                Toast.makeText(myModulePdfReadFragment.getContext(), "下载错误：" + des, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(DownloadInfo downloadInfo) {

            }

            @Override
            public void onError(DownloadInfo downloadInfo, String errorMsg, Exception e, int resultCode) {
                if (myModulePdfReadFragment == null) return;
                Toast.makeText(myModulePdfReadFragment.getContext(), "下载错误：" + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish(DownloadInfo downloadInfo, int resultCode, boolean isCan) {

            }
        });
    }

    private void openBook() {
        // The only caller checks the fragment for null before reaching here; a missing file shows
        // a toast and nothing is opened.
        boolean isFileExit = new File(filePath).exists();
        if (!isFileExit) {
            Toast.makeText(myModulePdfReadFragment.getContext(), "打开文件错误：文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        myModulePdfReadFragment.openBookByPath(filePath);
    }


    public Function<Serializable, Serializable> refreshPDF() {
        return new Function<Serializable, Serializable>() {
            @Override
            public Serializable apply(Serializable serializable) throws Exception {
                // Returns 0 instead of the input when the fragment is gone, and also when content
                // is null, in which case the activity is finished first.
                if (myModulePdfReadFragment == null) return 0;
                // Loading is cleared before the content check, so it ends on both remaining paths.
                setStatusLoading(false);
                if (content == null) {
                    Toast.makeText(myModulePdfReadFragment.getContext(), "详情失败", Toast.LENGTH_SHORT).show();
                    myModulePdfReadFragment.getActivity().finish();
                    return 0;
                }
                initPdfData();
                return serializable;
            }
        };
    }

    public Function<Serializable, Serializable> refreshCatalogData() {
        return new Function<Serializable, Serializable>() {
            @Override
            public Serializable apply(Serializable serializable) throws Exception {
                // Passes the input through untouched; the only effect is asking the fragment to
                // refresh its catalog.
                if (myModulePdfReadFragment == null) return serializable;
                myModulePdfReadFragment.refreshCatalogData();
                return serializable;
            }
        };
    }

    void initPdfData() {

    }

    private Function<Serializable, Serializable> getCatalogList() {
        return new Function<Serializable, Serializable>() {
            @Override
            public Serializable apply(Serializable serializable) throws Exception {
                // Without content there is nothing to query, so the input is returned unchanged.
                if (content == null) return serializable;
                StringUtils.getStringValue(content.getExtendData(), "AuthorizeToken");
                BaseResponse<DataList<TableOfContent>> response = TableOfContent.list(iPdfReader.getBasePdfReadFragment(), content.getId(), "", 0L, "false", "", null);
                // catalist is replaced only when the response, its data and its item list are all
                // non-null; otherwise the previous list stays.
                if (response != null && response.getData() != null && response.getData().getItemList() != null) {
                    catalist = response.getData().getItemList();
                }
                return serializable;
            }
        };
    }

    public ArrayList<TableOfContent> getCatalist() {
        return catalist;
    }

    public boolean directoryDisplayStatus() {
        return true;
    }

    public ObservableBoolean getBookshelf() {
        return bookshelf;
    }

    /**
     * 是否已收藏
     */
    public boolean getIsBookShelf() {
        return bookshelf.get();
    }

    public void setMyModulePdfReadFragment(XXPdfReadFragment myModulePdfReadFragment) {
        // Passing null makes every pending callback that checks the fragment return early.
        this.myModulePdfReadFragment = myModulePdfReadFragment;
    }

    public boolean getHasBuy() {
        // Same read-permission test as in onPostExecute; false until the detail has loaded.
        return xxcontent != null && xxcontent.getRead_auth() != null && xxcontent.getRead_auth().is_auth == 1;
    }

}
