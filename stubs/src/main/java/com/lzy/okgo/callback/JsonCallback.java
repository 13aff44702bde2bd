// Stand-in for com.lzy.okgo.callback.JsonCallback, the JSON callback of OkGo's demo app (not part
// of the served code): parses the answer's body with Gson into the type its subclass names.
package com.lzy.okgo.callback;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class JsonCallback<T> extends AbsCallback<T> {
    @Override
    public T convertSuccess(Response response) throws Exception {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T data = new Gson().fromJson(response.body().charStream(), type);
        response.close();
        return data;
    }
}
