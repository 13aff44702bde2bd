// Stand-in for OkGo 2.x com.lzy.okgo.OkGo (OkGo is not served), over okhttp3: the one client all
// requests share, with its timeouts, cookie store, retry count and default cache mode, and the
// kept answers of the cache modes.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkGo {
    private static Application context;
    private static OkGo instance;

    private final Handler delivery = new Handler(Looper.getMainLooper());
    /**
     * Uses OkHttp's own default timeouts until a setter is called, whereas OkGo's client starts
     * with 60 seconds each for connect, read and write.
     */
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private OkHttpClient client;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1L;
    private int retryCount;
    /**
     * Kept answers live only in this map and are lost when the process ends, whereas OkGo keeps
     * its cache in a database.
     */
    private final Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    public static void init(Application app) {
        context = app;
    }

    public static Context getContext() {
        return context;
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    public Handler getDelivery() {
        return delivery;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = builder.build();
        }
        return client;
    }

    private synchronized OkGo changed() {
        client = null;
        return this;
    }

    /** Logs each request and its answer to the java.util.logging logger named tag. */
    public OkGo debug(String tag, final Level level, boolean isLogException) {
        // isLogException is ignored here, and only the method, URL, status code and time are
        // logged. OkGo's own debug also logs headers and bodies, and uses isLogException to choose
        // whether caught exceptions are printed.
        final Logger logger = Logger.getLogger(tag);
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            logger.log(level, "--> " + request.method() + " " + request.url());
            long start = System.nanoTime();
            Response response = chain.proceed(request);
            logger.log(level, "<-- " + response.code() + " " + request.url() + " ("
                    + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + "ms)");
            return response;
        });
        return changed();
    }

    public OkGo setConnectTimeout(long connectTimeout) {
        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        return changed();
    }

    public OkGo setReadTimeOut(long readTimeOut) {
        builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        return changed();
    }

    public OkGo setWriteTimeOut(long writeTimeout) {
        builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        return changed();
    }

    public OkGo setCookieStore(CookieJar cookieStore) {
        builder.cookieJar(cookieStore);
        return changed();
    }

    public OkGo setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    /** How long, in ms, a kept answer stays good; -1 keeps it for ever. */
    public OkGo setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public OkGo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /** Keeps body as the last good answer under key. */
    public void putCache(String key, byte[] body) {
        cache.put(key, new CacheEntry(System.currentTimeMillis(), body));
    }

    /** The answer kept under key, or null when there is none or it is older than the cache time. */
    public byte[] getCache(String key) {
        CacheEntry entry = cache.get(key);
        if (entry == null) {
            return null;
        }
        if (cacheTime != -1L && System.currentTimeMillis() - entry.time > cacheTime) {
            cache.remove(key);
            return null;
        }
        return entry.body;
    }

    private static class CacheEntry {
        final long time;
        final byte[] body;

        CacheEntry(long time, byte[] body) {
            this.time = time;
            this.body = body;
        }
    }

    /** Cancels the waiting and running requests made with this tag. */
    public void cancelTag(Object tag) {
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public void cancelAll() {
        getOkHttpClient().dispatcher().cancelAll();
    }
}
