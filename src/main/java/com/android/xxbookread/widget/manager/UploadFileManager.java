/*
 * Uploads one local file. uploadPath reads the whole file into memory and Base64-encodes it
 * without line breaks, behind an optional prefix. It then posts the data through the shared
 * RetrofitJsonManager service and reports to the listener through onUploadStringSuccess or
 * onUploadFailed.
 */
package com.android.xxbookread.widget.manager;

import android.util.Base64;

import com.android.xxbookread.widget.bean.UploadFileBean;
import com.android.xxbookread.widget.interfaces.UploadListener;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传本地图片：读文件转 Base64 后提交 v1/SaveFile/base64，回调服务器返回的图片地址
 */
public class UploadFileManager {

    /**
     * Created eagerly; the class keeps no state, so one instance serves all callers.
     */
    private static final UploadFileManager INSTANCE = new UploadFileManager();

    public static UploadFileManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param path   本地文件路径
     * @param prefix Base64 数据前缀(可为空)
     */
    public void uploadPath(String path, String prefix, final UploadListener listener) {
        String base64;
        try {
            File file = new File(path);
            byte[] bytes = new byte[(int) file.length()];
            FileInputStream in = new FileInputStream(file);
            int read = 0;
            // read may return fewer bytes than requested, so the loop repeats until the buffer is
            // full or the stream ends.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            in.close();
            base64 = (prefix == null ? "" : prefix) + Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            listener.onUploadFailed();
            return;
        }
        RetrofitJsonManager.getInstance().getApiService()
                .uploadFileWithRequestBody(base64)
                .compose(RxJavaHttpManager.<List<UploadFileBean>>applyTransformer())
                .subscribe(new ProgressObserver<List<UploadFileBean>>(true, null) {
                    @Override
                    public void _onNext(List<UploadFileBean> beans) {
                        // Only the image field of each returned bean is passed on, in the order
                        // the response lists them.
                        List<String> urls = new ArrayList<>();
                        for (UploadFileBean bean : beans) {
                            urls.add(bean.image);
                        }
                        listener.onUploadStringSuccess(urls);
                    }

                    @Override
                    public void _onError(String message, int code) {
                        // super runs first, so the observer's own error handling happens before
                        // the listener is told.
                        super._onError(message, code);
                        listener.onUploadFailed();
                    }
                });
    }
}
