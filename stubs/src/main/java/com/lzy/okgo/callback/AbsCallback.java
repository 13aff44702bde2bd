// Stand-in for OkGo 2.x com.lzy.okgo.callback.AbsCallback (OkGo is not served): what an
// asynchronous request reports, on the main thread: onBefore, then onSuccess (or onError and, from
// the cache, onCacheSuccess), then onAfter. convertSuccess runs on the network thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {
    public void onBefore(BaseRequest request) {
    }

    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onCacheSuccess(T t, Call call) {
    }

    public void onError(Call call, Response response, Exception e) {
    }

    public void onAfter(T t, Exception e) {
    }
}
