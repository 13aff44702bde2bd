/*
 * Callback for one page file's download: progress, the finished path, or an error.
 */
package com.artifex.mupdf.fitz.ui;

/**
 * Progress of one page file download. state is the download state; 4 means finished.
 */
public interface PDFDownloadListener {
    void onFinish(String filePath);

    void onProgress(int state, String filePath);

    void onError(String message);
}
