// Stand-in for OkGo 2.x com.lzy.okgo.request.GetRequest (OkGo is not served): a GET with its params
// in the query string.
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest<T> extends BaseRequest<T, GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest(Request.Builder builder) {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                httpUrl.addQueryParameter(e.getKey(), value);
            }
        }
        return builder.url(httpUrl.build()).get().build();
    }
}
