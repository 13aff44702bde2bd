// Stand-in for OkGo 2.x com.lzy.okgo.request.GetRequest (OkGo is not served): a GET with its params
// in the query string.
package com.lzy.okgo.request;

import okhttp3.Request;

public class GetRequest<T> extends BaseRequest<T, GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest(Request.Builder builder) {
        return builder.url(urlWithParams()).get().build();
    }
}
