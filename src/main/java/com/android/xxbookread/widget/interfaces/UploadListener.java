/*
 * Upload result callbacks; UploadFileManager.uploadPath reports success only through
 * onUploadStringSuccess, with the returned image URLs.
 */
package com.android.xxbookread.widget.interfaces;

import com.android.xxbookread.widget.bean.ProfileFileBean;

import java.util.List;

/**
 * 文件上传结果
 */
public interface UploadListener {

    void onUploadSuccess(List<ProfileFileBean> beanList);

    void onUploadFailed();

    void onUploadStringSuccess(List<String> urlList);
}
