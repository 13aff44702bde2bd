// Stand-in for OkGo 2.x com.lzy.okgo.request.DeleteRequest (OkGo is not served): a DELETE with its
// params in the body, as OkGo sends it.
package com.lzy.okgo.request;

import okhttp3.Request;

public class DeleteRequest<T> extends BaseBodyRequest<T, DeleteRequest> {
    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest(Request.Builder builder) {
        return builder.url(url).delete(generateRequestBody()).build();
    }
}
