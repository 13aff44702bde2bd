/*
 * Holds the state for showing one PDF. The constructor derives the book's local file path from its
 * id and opens the file at once if it is present; otherwise it downloads the file first and opens
 * it when the download reports success. Loading state and the error message are exposed as
 * observables for data binding, and bitmaps are held for callers through plain getters and
 * setters.
 */
package com.galronor.readbox.xxpdf;

import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.artifex.mupdf.fitz.MuPDFCore;
import com.galronor.readbox.app.AppConfig;
import com.lzy.okserver.FileDownManager;
import com.lzy.okserver.IDownLoadCallBack;
import com.lzy.okserver.SDKBaseUrl;
import com.lzy.okserver.download.DownloadInfo;

import java.io.File;

public class XXPdfActivityViewModel {
    private String filePath;
    private long bookId;

    /**
     * Starts true; the shown code sets it to false only when opening the file throws.
     */
    private final ObservableBoolean isLoading = new ObservableBoolean(true);
    private final ObservableField<String> errorText = new ObservableField<>("");
    private final ObservableField<Bitmap> bitmaps = new ObservableField<>();
    private Bitmap bitmap;
    private Bitmap cropBitmap;

    private XXPdfActivity xxPdfActivity;
    private MuPDFCore mCore;

    public XXPdfActivityViewModel(XXPdfActivity xxPdfActivity, long bookId) {
        // The path is DIR_BOOK_PDF, then the id as a folder, then id.pdf; for id 42 that is
        // DIR_BOOK_PDF + "42/42.pdf".
        filePath = AppConfig.DIR_BOOK_PDF + bookId + File.separator + bookId + ".pdf";
        this.bookId = bookId;
        this.xxPdfActivity = xxPdfActivity;
        if (new File(filePath).exists()) {
            openBook();
        } else {
            downloadPdf();
        }
    }

    private void downloadPdf() {
        File file = new File(filePath);
        try {
            // The parent folder must exist before the download writes the file; a failure here is
            // swallowed and the download is still started.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
        } catch (Exception ignored) {
        }
        // Only the book id identifies the file on the server here, e.g. id 42 gives
        // .../v2/rpdf/pdf?id=42.
        String url = SDKBaseUrl.API_BASE_URL + "/v2/rpdf/pdf?id=" + bookId;
        FileDownManager.getInstance().xxDownLoad(url, filePath, new IDownLoadCallBack() {
            @Override
            public void onFinish(DownloadInfo downloadInfo, boolean isCan) {
                // openBook runs only when the download reports the file can be used; otherwise a
                // short download-failure toast is shown.
                if (isCan)
                    openBook();
                else Toast.makeText(xxPdfActivity, "下载异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(DownloadInfo downloadInfo, String des, Exception e) {
                Toast.makeText(xxPdfActivity, "下载错误：" + des, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(DownloadInfo downloadInfo) {

            }

            @Override
            public void onError(DownloadInfo downloadInfo, String errorMsg, Exception e, int resultCode) {
                Toast.makeText(xxPdfActivity, "下载错误：" + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish(DownloadInfo downloadInfo, int resultCode, boolean isCan) {

            }
        });
    }

    private void openBook() {
        // Checked again because openBook is also reached after a download, whose file may be
        // missing.
        boolean isFileExit = new File(filePath).exists();
        if (!isFileExit) {
            Toast.makeText(xxPdfActivity, "打开文件错误：文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Opens at most once; a failed open is logged and reported through isLoading and
            // errorText, and leaves mCore null, so a later call tries again.
            if (mCore == null) {
                mCore = new MuPDFCore(filePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            isLoading.set(false);
            errorText.set("打开文件错误：" + e.getMessage());
        }

    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getCropBitmap() {
        return cropBitmap;
    }

    public void setCropBitmap(Bitmap cropBitmap) {
        this.cropBitmap = cropBitmap;
    }

    public ObservableBoolean getIsLoading() {
        return isLoading;
    }

    public ObservableField<String> getErrorText() {
        return errorText;
    }

    public ObservableField<Bitmap> getBitmaps() {
        return bitmaps;
    }
}
