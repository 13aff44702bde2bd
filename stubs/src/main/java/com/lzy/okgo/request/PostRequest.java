// Stand-in for OkGo 2.x com.lzy.okgo.request.PostRequest (OkGo is not served): a POST with its
// params in the body.
package com.lzy.okgo.request;

import okhttp3.Request;

public class PostRequest<T> extends BaseBodyRequest<T, PostRequest> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest(Request.Builder builder) {
        return builder.url(url).post(generateRequestBody()).build();
    }
}
