// Stand-in for OkGo 2.x com.lzy.okgo.request.BaseRequest (OkGo is not served): builds one okhttp3
// request from its url, tag, headers and params, and runs it on OkGo's client, either blocking
// (execute()) or in the background with the answer delivered on the main thread.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<T, R extends BaseRequest> {
    protected final String url;
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();

    protected BaseRequest(String url) {
        this.url = url;
        // OkGo also copies its common headers and common params into each new request here; this
        // stub takes only the client's cache mode, so anything set as common on OkGo is not sent.
        this.cacheMode = OkGo.getInstance().getCacheMode();
    }

    public String getUrl() {
        return url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    /** The okhttp3 request with this request's method, url, body and headers. */
    protected abstract Request generateRequest(Request.Builder builder);

    public Call getCall() {
        Request.Builder builder = new Request.Builder().tag(tag);
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(builder));
    }

    /** Sends the request and waits for the answer; the caller reads and closes it. */
    public Response execute() throws IOException {
        return getCall().execute();
    }

    /**
     * Sends the request in the background, trying again up to OkGo's retry count when it cannot
     * reach the server, and reports the answer to callback on the main thread.
     */
    public void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        final String key = cacheKey != null ? cacheKey : urlWithParams();
        okGo.getDelivery().post(() -> callback.onBefore(this));
        getCall().enqueue(new Callback() {
            private int retried;

            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled() && retried < okGo.getRetryCount()) {
                    retried++;
                    call.clone().enqueue(this);
                    return;
                }
                fail(call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    fail(call, response, new IOException("HTTP " + response.code()));
                    return;
                }
                try {
                    Response answer = response;
                    // Only REQUEST_FAILED_READ_CACHE stores or reads a cache in this stub. OkGo
                    // also serves its other modes, such as FIRST_CACHE_THEN_REQUEST and
                    // IF_NONE_CACHE_REQUEST, which this stub sends as plain requests with no
                    // cache.
                    if (cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE) {
                        byte[] body = response.body().bytes();
                        okGo.putCache(key, body);
                        answer = withBody(response, body);
                    }
                    final T data = callback.convertSuccess(answer);
                    final Response delivered = answer;
                    okGo.getDelivery().post(() -> {
                        callback.onSuccess(data, call, delivered);
                        callback.onAfter(data, null);
                    });
                } catch (Exception e) {
                    fail(call, response, e);
                }
            }

            private void fail(Call call, Response response, Exception e) {
                T cached = null;
                byte[] body = cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE ? okGo.getCache(key) : null;
                if (body != null) {
                    try {
                        cached = callback.convertSuccess(withBody(new Response.Builder()
                                .request(call.request()).protocol(okhttp3.Protocol.HTTP_1_1)
                                .code(200).message("cache").build(), body));
                    } catch (Exception ignored) {
                        cached = null;
                    }
                }
                final T fromCache = cached;
                okGo.getDelivery().post(() -> {
                    callback.onError(call, response, e);
                    if (fromCache != null) {
                        callback.onCacheSuccess(fromCache, call);
                    }
                    callback.onAfter(fromCache, e);
                });
            }
        });
    }

    /** The url with the params in its query: the request's own cache key when none is given. */
    protected String urlWithParams() {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                httpUrl.addQueryParameter(e.getKey(), value);
            }
        }
        return httpUrl.build().toString();
    }

    private static Response withBody(Response response, byte[] body) {
        ResponseBody old = response.body();
        return response.newBuilder()
                .body(ResponseBody.create(old != null ? old.contentType() : null, body)).build();
    }
}
