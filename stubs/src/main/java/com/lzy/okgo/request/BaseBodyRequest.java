// Stand-in for OkGo 2.x com.lzy.okgo.request.BaseBodyRequest (OkGo is not served): a request that
// sends its params in a body: the string given to upString, else a multipart form when there are
// files, else a url-encoded form.
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<T, R extends BaseBodyRequest> extends BaseRequest<T, R> {
    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");
    private String content;

    protected BaseBodyRequest(String url) {
        super(url);
    }

    public R upString(String string) {
        this.content = string;
        return (R) this;
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return (R) this;
    }

    protected RequestBody generateRequestBody() {
        if (content != null) {
            return RequestBody.create(MEDIA_TYPE_PLAIN, content);
        }
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String value : e.getValue()) {
                    form.add(e.getKey(), value);
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                multipart.addFormDataPart(e.getKey(), value);
            }
        }
        for (Map.Entry<String, List<HttpParams.FileWrapper>> e : params.fileParamsMap.entrySet()) {
            for (HttpParams.FileWrapper file : e.getValue()) {
                multipart.addFormDataPart(e.getKey(), file.fileName,
                        RequestBody.create(file.contentType, file.file));
            }
        }
        return multipart.build();
    }
}
