/*
 * Wraps the OkGo HTTP library in static helpers that share one configuration. The init overloads
 * configure OkGo once, store the signing key and app identity, and build a shared map of system
 * parameters. setSystemParameters merges that map into a request's params, getToken signs params,
 * and encryptDownString signs a url; both signatures are an uppercase-hex SHA-1 over sorted
 * key=value text or the url plus the key. The get, post and delete helpers tag each request for
 * cancellation. Most of them read the shared cacheMode field, which initOkgo sets once and
 * clearCache switches to NO_CACHE.
 */
package com.lzy.okserver;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.JsonCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.app.ApiConfig;
import com.lzy.okserver.app.AppConfig;
import com.lzy.okserver.app.AppGlobal;
import com.lzy.okserver.download.DownloadService;
import com.lzy.okserver.net.ResponseCode;
import com.lzy.okserver.utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;

import okhttp3.Response;

/**
 * 用于请求的封装
 */

public class ApiClient {
    /**
     * Shared headers created lazily by getHeader and filled by setHttpHeader; the request helpers
     * below send only the headers passed to them as arguments.
     */
    private static HttpHeaders headers;

    /**
     * Signing key appended to the sorted parameter string in getToken and to the url in
     * encryptDownString; every public init overload overwrites it.
     */
    private static String encryptKey = "YOUR_ENCRYPT_KEY";//网关签名key
    /**
     * Merged into each HttpParams given to setSystemParameters; null until setRequestSystemParam
     * or setSystemParams runs, and each setRequestSystemParam call replaces the whole map.
     */
    private static HashMap<String, String> systemParams;//系统参数

    private static Context mContext;

    /**
     * Doubles as the init-once flag: initOkgo returns early once this is non-null, so the NO_CACHE
     * value set by clearCache also keeps later initOkgo calls from running.
     */
    public static CacheMode cacheMode;

    private static String Authorization;

    /**
     * Init without an appId: AppGlobal.appId and ApiConfig.Mode keep whatever values they already
     * hold when setRequestSystemParam reads them.
     */
    public static void init(Context mContext, String encryptKey, String baseUrl) {
        ApiClient.mContext = mContext;
        ApiClient.initOkgo(mContext, false);
        AppConfig.init(mContext);

        ApiClient.encryptKey = encryptKey;

        //配置baseurl
        SDKBaseUrl.init(baseUrl, "");

        //配置公共参数
        ApiClient.setRequestSystemParam(mContext);

        ResponseCode.init();
    }


    /**
     * Also sets the download target folder and a blank base url; it shares the cacheMode guard
     * with initOkgo, so it does nothing at all once either has run.
     */
    private static void init(Context context, String targetFolder) {
        if (cacheMode != null)
            return;

        ApiClient.cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE;

        //必须调用初始化
        OkGo.init((Application) context);

        //以下设置的所有参数是全局参数,同样的参数可以在请求的时候再设置一遍,那么对于该请求来讲,请求中的参数会覆盖全局参数
        OkGo.getInstance()
                .debug("ApiClient", Level.INFO, true)
                .setConnectTimeout(60000L)  //全局的连接超时时间
                .setReadTimeOut(60000L)     //全局的读取超时时间
                .setWriteTimeOut(60000L)    //全局的写入超时时间
                .setCacheMode(ApiClient.cacheMode)
                .setCacheTime(-1L)    //设置缓存时间,永不过期
                .setRetryCount(1)                         //设置重试次数
                .setCookieStore(new MemoryCookieStore());   //cookie使用内存缓存（app退出后cookie消失）

        //配置下载目录
        DownloadService.getDownloadManager().setTargetFolder(targetFolder);

        //配置公共参数
        ApiClient.setRequestSystemParam(context);

        //配置baseurl
        SDKBaseUrl.init("", "");

        ResponseCode.init();
    }

    /**
     * Configures the OkGo singleton only on the first call: the cacheMode guard makes repeat calls
     * no-ops, even with a different isDebug. Timeouts are 60000 ms each, cached entries never
     * expire and the retry count is 1. The cast to Application throws ClassCastException for any
     * other Context.
     */
    public static void initOkgo(Context context, boolean isDebug) {
        if (cacheMode != null)
            return;

        ApiClient.cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE;

        //必须调用初始化
        OkGo.init((Application) context);

        //以下设置的所有参数是全局参数,同样的参数可以在请求的时候再设置一遍,那么对于该请求来讲,请求中的参数会覆盖全局参数
        OkGo.getInstance().debug("ApiClient", Level.INFO, isDebug)
                .setConnectTimeout(60000L)  //全局的连接超时时间
                .setReadTimeOut(60000L)     //全局的读取超时时间
                .setWriteTimeOut(60000L)    //全局的写入超时时间
                .setCacheMode(ApiClient.cacheMode)
                .setCacheTime(-1L)    //设置缓存时间,永不过期
                .setRetryCount(1)                         //设置重试次数
                .setCookieStore(new MemoryCookieStore());   //cookie使用内存缓存（app退出后cookie消失）
    }

    /**
     * Full init that the shorter overloads delegate to. The identity fields are stored before
     * setRequestSystemParam, because that method reads AppGlobal.appId and ApiConfig.Mode to fill
     * appid and to choose between the deviceToken and X_Public_DeviceToken keys.
     */
    public static void init(Context context, String baseUrl, long appId, String encryptKey, String bridgeUrl, String organizationId, long aliasUserId, int mode) {
        ApiClient.mContext = context;
        ApiClient.initOkgo(context, false);
        AppConfig.init(context);

        ApiClient.encryptKey = encryptKey;
        AppGlobal.appId = appId;
        AppGlobal.organizationId = organizationId;
        AppGlobal.aliasUserId = aliasUserId;
        ApiConfig.Mode = mode;

        SDKBaseUrl.init(baseUrl, bridgeUrl);

        //配置公共参数
        ApiClient.setRequestSystemParam(context);

        ResponseCode.init();
    }

    public static void init(Context context, String baseUrl, String bridgeUrl, long appId, String encryptKey, int mode) {
        init(context, baseUrl, appId, encryptKey, bridgeUrl, "", 0, mode);
    }

    public static void init(Context context, String baseUrl, long appId, String encryptKey, int mode) {
        init(context, baseUrl, "", appId, encryptKey, mode);
    }

    /**
     * Shortest overload; through the chained calls it resolves to mode 2, an empty bridge url, an
     * empty organizationId and aliasUserId 0.
     */
    public static void init(Context context, String baseUrl, long appId, String encryptKey) {
        init(context, baseUrl, appId, encryptKey, 2);
    }

    public static void init(Context context, String baseUrl, long appId, String encryptKey, String organizationId, long aliasUserId, int mode) {
        init(context, baseUrl, appId, encryptKey, "", organizationId, aliasUserId, mode);
    }

    public static void init(Context context, String baseUrl, long appId, String encryptKey, String organizationId, long aliasUserId) {
        init(context, baseUrl, appId, encryptKey, "", organizationId, aliasUserId, 2);
    }

    /**
     * Builds a new map on every call and installs it with setSystemParams, so an access token
     * stored earlier by setAccessToken is dropped and must be set again.
     */
    public static void setRequestSystemParam(Context context) {
        //配置系统参数
        HashMap<String, String> systemParams = new HashMap<>();

        systemParams.put("appVersion", AppUtils.getAppInfo(context).versionName);    //应用版本号

        systemParams.put("version", "1.0");                         //版本号
        systemParams.put("BridgePlatformName", SDKBaseUrl.BridgePlatformName);       //Bridge平台id
        // Drawn once per call here, not per request, so every request shares this value until the
        // next rebuild; cacheKey leaves it out of cache keys.
        systemParams.put("random", Math.random() + "");          //随机数

        systemParams.put("apiversion", "1.0");              //接口版本
        systemParams.put("appid", AppGlobal.appId + "");        //appid

        systemParams.put("X_Public_AppId", AppGlobal.appId + "");        //appid

        //设备令牌
        if (ApiConfig.Mode == ApiConfig.KZ)
            systemParams.put("deviceToken", AppGlobal.getDeviceToken(context));
        else
            systemParams.put("X_Public_DeviceToken", AppGlobal.getDeviceToken(context));

        ApiClient.setSystemParams(systemParams);
    }

    /**
     * Switches the shared cacheMode to NO_CACHE for OkGo and for every helper that passes
     * ApiClient.cacheMode; the field stays non-null, so initOkgo remains skipped.
     */
    public static void clearCache() {
        ApiClient.cacheMode = CacheMode.NO_CACHE;

        OkGo.getInstance()
                .setCacheMode(ApiClient.cacheMode)
                .setRetryCount(1);
    }


    /**
     * Cancels every request OkGo is tracking, whatever its tag; cancelTag narrows this to one tag.
     */
    public static void release() {
        OkGo.getInstance().cancelAll();
    }

    public static void getBitmap(Object tag, String url, BitmapCallback callback) {

        ((GetRequest) OkGo.get(url)
                .tag(tag))
                .execute(callback);
    }

    /**
     * 文件上传
     */
    public static void upLoadFile(Object tag, String feedbackUrl, String key, File file, StringCallback callback) {
        ((PostRequest) OkGo.post(feedbackUrl)
                .tag(tag)
                .params(key, file)
        )
                .execute(callback);
    }

    public static void upLoadFiles(Object tag, String feedbackUrl, String key, List<File> files, StringCallback callback) {
        ((PostRequest) ((PostRequest) OkGo.post(feedbackUrl)
                .tag(tag))
                .addFileParams(key, files)
        )
                .execute(callback);
    }

    /**
     * Synchronous: execute() blocks the calling thread and returns the raw response, so these
     * overloads belong off the Android main thread. The string is sent as the body as is, with no
     * system params or signature added.
     */
    public static Response post(Object tag, String url, String data) throws IOException {

        Response response = OkGo.post(url)
                .tag(tag)
                .upString(data)
                .execute();
        return response;
    }

    public static Response post(Object tag, String url, HttpParams params) throws IOException {

        Response response = OkGo.post(url)
                .tag(tag)
                .params(prepareParam(params))
                .execute();
        return response;
    }

    public static Response post(Object tag, String url, HttpParams params, HttpHeaders headers) throws IOException {

        Response response = OkGo.post(url)
                .headers(headers)
                .tag(tag)
                .params(prepareParam(params))
                .execute();
        return response;
    }

    /**
     * Asynchronous counterparts hand the callback to OkGo instead of returning a Response.
     */
    public static void post(Object tag, String url, HttpParams params, StringCallback callback) throws IOException {

        ((PostRequest) OkGo.post(url)
                .tag(tag)
                .params(prepareParam(params)))
                .execute(callback);
    }

    public static void post(Object tag, String url, HttpParams params, HttpHeaders headers, StringCallback callback) throws IOException {
        ((PostRequest) OkGo.post(url)
                .headers(headers)
                .tag(tag)
                .params(prepareParam(params)))
                .execute(callback);
    }

    public static void post(Object tag, String url, HttpParams params, JsonCallback callback) throws IOException {

        ((PostRequest) OkGo.post(url)
                .tag(tag)
                .params(prepareParam(params)))
                .execute(callback);
    }

    public static void post(Object tag, String url, HttpParams params, HttpHeaders headers, JsonCallback callback) throws IOException {
        ((PostRequest) OkGo.post(url)
                .headers(headers)
                .tag(tag)
                .params(prepareParam(params)))
                .execute(callback);
    }

    /**
     * Always adds type=2 and keys the cache on the bare url, so any query text that should
     * separate cache entries must already be in url.
     */
    public static Response get(Object tag, String url) throws IOException {

        Response response = OkGo.get(url)
                .tag(tag)
                .cacheKey(url)
                .cacheMode(ApiClient.cacheMode)
                .params("type", 2)
                .execute();
        return response;
    }

    public static Response get(Object tag, String url, HttpHeaders headers) throws IOException {

        Response response = ((GetRequest) OkGo.get(url)
                .headers(headers)
                .tag(tag)
                .cacheKey(url)
                .cacheMode(ApiClient.cacheMode)
                .params("type", 2))
                .execute();
        return response;
    }

    /**
     * Uses the given cacheMode instead of the shared one and sends no params.
     */
    public static Response get(Object tag, String url, CacheMode cacheMode) throws IOException {

        Response response = OkGo.get(url)
                .tag(tag)
                .cacheKey(url)
                .cacheMode(cacheMode)
                .execute();
        return response;
    }

    /**
     * The cache key comes from cacheKey, so two calls that differ only in random, timestamp or
     * Token share one cache entry.
     */
    public static Response get(Object tag, String url, HttpParams params) throws IOException {

        Response response = OkGo.get(url)
                .tag(tag)
                .cacheKey(cacheKey(url, params))
                .cacheMode(ApiClient.cacheMode)
                .params(prepareParam(params))
                .execute();
        return response;
    }

    public static Response get(Object tag, String url, HttpParams params, HttpHeaders headers) throws IOException {

        Response response = ((GetRequest) OkGo.get(url)
                .headers(headers)
                .tag(tag)
                .cacheKey(cacheKey(url, params))
                .cacheMode(ApiClient.cacheMode)
                .params(params))
                .execute();
        return response;
    }

    /**
     * The cache key is the url alone, so deletes to the same url with different params share one
     * key.
     */
    public static Response delete(Object tag, String url, HttpParams params, HttpHeaders headers) throws IOException {

        Response response = ((DeleteRequest) OkGo.delete(url)
                .headers(headers)
                .tag(tag)
                .cacheKey(url)
                .cacheMode(ApiClient.cacheMode)
                .params(params))
                .execute();
        return response;
    }

    /*接口名取自参数ApiName,拼接在url之后*/
    public static Response getKeZhi(Object tag, String url, HttpParams params) throws IOException {
        url = url + params.getValuesByKey("ApiName");

        Response response = OkGo.get(url)
                .tag(tag)
                .cacheKey(cacheKey(url, params))
                .cacheMode(ApiClient.cacheMode)
                .params(params)
                .execute();
        return response;
    }

    public static void getKeZhi(Object tag, String url, HttpParams params, StringCallback callback) throws IOException {
        url = url + params.getValuesByKey("ApiName");

        ((GetRequest) OkGo.get(url)
                .tag(tag)
                .cacheKey(cacheKey(url, params))
                .cacheMode(ApiClient.cacheMode)
                .params(params))
                .execute(callback);
    }

    public static void get(Object tag, String url, HttpParams params, StringCallback callback) throws IOException {

        ((GetRequest) OkGo.get(url)
                .tag(tag)
                .cacheKey(cacheKey(url, params))
                .cacheMode(ApiClient.cacheMode)
                .params(prepareParam(params)))
                .execute(callback);
    }

    public static void get(Object tag, String url, HttpParams params, HttpHeaders headers, StringCallback callback) throws IOException {

        ((GetRequest) OkGo.get(url)
                .headers(headers)
                .tag(tag)
                .cacheKey(cacheKey(url, params))
                .cacheMode(ApiClient.cacheMode)
                .params(prepareParam(params)))
                .execute(callback);
    }

    public static void delete(Object tag, String url, HttpParams params, HttpHeaders headers, StringCallback callback) throws IOException {

        ((DeleteRequest) OkGo.delete(url)
                .headers(headers)
                .tag(tag)
                .cacheKey(url)
                .cacheMode(ApiClient.cacheMode)
                .params(prepareParam(params)))
                .execute(callback);
    }

    public static void get(Object tag, String url, HttpParams params, JsonCallback callback) throws IOException {

        ((GetRequest) OkGo.get(url)
                .tag(tag)
                .cacheKey(cacheKey(url, params))
                .cacheMode(ApiClient.cacheMode)
                .params(prepareParam(params)))
                .execute(callback);
    }

    public static void get(Object tag, String url, HttpParams params, HttpHeaders headers, JsonCallback callback) throws IOException {

        ((GetRequest) OkGo.get(url)
                .headers(headers)
                .tag(tag)
                .cacheKey(cacheKey(url, params))
                .cacheMode(ApiClient.cacheMode)
                .params(prepareParam(params)))
                .execute(callback);
    }

    public static void cancelTag(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    /**
     * 给参数设置系统参数<设备信息>
     */
    public static HttpParams setSystemParameters(HttpParams httpParams) {
        // Mutates and returns the same HttpParams; when systemParams is null nothing is added, not
        // even the timestamps.
        if (systemParams != null) {
            for (String key : systemParams.keySet()) {
                httpParams.put(key, systemParams.get(key));
            }

            Long trackId = System.currentTimeMillis();
            // A new SimpleDateFormat on each call avoids sharing that non-thread-safe class, and
            // the one formatted UTC string goes under both timestamp key styles.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date time = new Date(trackId);
            //服务器的时区为UTC时间
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            String timeString = format.format(time);

            httpParams.put("timestamp", timeString);

            httpParams.put("X_Public_TimeStamp", timeString);
        }


        return httpParams;
    }

    /***
     * 获取公共请求头
     */
    public static HttpHeaders getHeader() {
        if (headers == null) {
            headers = new HttpHeaders();
        }
        return headers;
    }

    /**
     * Adds each entry to the shared headers; a null map is ignored and headers already present
     * stay.
     */
    public static void setHttpHeader(Map<String, String> MaphHeaders) {
        if (MaphHeaders != null) {
            for (Map.Entry<String, String> map : MaphHeaders.entrySet()) {
                getHeader().put(map.getKey(), map.getValue());
            }
        }
    }

    /**
     * Signs params with the key stored by init, e.g. params a=1 and b=2 hash the text a=1b=2
     * followed by the key into 40 uppercase hex characters. Params added after this call are not
     * covered by the signature.
     */
    public static String getToken(HttpParams params) {
        return getParamsSha(params, encryptKey);
    }

    public static String getParamsSha(HttpParams params, String key) {
        String queryParam = getParamsByComparator(params, false);

        return encryptSHA1ToString(queryParam + key);
    }

    /*缓存键：url 加上参数，不含随每次启动或请求而变的随机数、时间戳和签名*/
    private static String cacheKey(String url, HttpParams params) {
        // With null params the key is the bare url. Otherwise the params are copied into a new
        // HttpParams, so removing the per-call keys leaves the caller's params intact; e.g. url U
        // with id=5 and random=0.3 gives U&id=5.
        if (params == null)
            return url;
        HttpParams keyParams = new HttpParams();
        keyParams.put(params);
        for (String key : new String[]{"random", "timestamp", "X_Public_TimeStamp", "Token"}) {
            keyParams.urlParamsMap.remove(key);
        }
        return url + getParamsByComparator(keyParams, true);
    }

    /**
     * Builds one key=value entry per key from url params and file params, joining several values
     * of one key with no separator. The entries are sorted with a CHINA-locale Collator and joined
     * with nothing in between. withgt prefixes each entry with an ampersand, the form cacheKey
     * uses, while signing uses the bare form. Example: b=[2], a=[1,3] gives a=13b=2, or &a=13&b=2
     * with withgt.
     */
    public static String getParamsByComparator(HttpParams params, boolean withgt) {
        List<String> list = new ArrayList<String>();
        Iterator iter2 = params.urlParamsMap.entrySet().iterator();
        while (iter2.hasNext()) {
            Map.Entry entry = (Map.Entry) iter2.next();
            String value = "";
            if (!((List<String>) entry.getValue()).isEmpty()) {
                for (int i = 0; i < ((List<String>) entry.getValue()).size(); i++) {
                    value += ((List<String>) entry.getValue()).get(i);
                }
            }
            if (withgt) {
                list.add("&" + entry.getKey() + "=" + value);
            } else {
                list.add(entry.getKey() + "=" + value);
            }
        }
        // File entries contribute the string form of each FileWrapper, so file params take part in
        // both signatures and cache keys.
        Iterator file = params.fileParamsMap.entrySet().iterator();

        while (file.hasNext()) {
            Map.Entry entry = (Map.Entry) file.next();
            String value = "";
            if (!((List<HttpParams.FileWrapper>) entry.getValue()).isEmpty()) {
                for (int i = 0; i < ((List<HttpParams.FileWrapper>) entry.getValue()).size(); i++) {
                    value += ((List<HttpParams.FileWrapper>) entry.getValue()).get(i);
                }
            }
            if (withgt) {
                list.add("&" + entry.getKey() + "=" + value);
            } else {
                list.add(entry.getKey() + "=" + value);
            }
        }
        // The order comes from the Collator, not String.compareTo, so changing the locale or
        // comparator changes every signature this method feeds.
        Collections.sort(list, Collator.getInstance(Locale.CHINA));
        StringBuilder sb = new StringBuilder();
        for (String str : list) {
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Signs a download url: SHA-1 of the url followed by encryptKey, in uppercase hex.
     */
    public static String encryptDownString(String url) {
        return encryptSHA1ToString((url + encryptKey).getBytes());
    }

    /**
     * getBytes() uses the platform default charset, so non-ASCII text hashes as that charset
     * encodes it; an empty string yields null rather than a hash.
     */
    public static String encryptSHA1ToString(String data) {
        return encryptSHA1ToString(data.getBytes());
    }

    public static String encryptSHA1ToString(byte[] data) {
        return bytes2HexString(encryptSHA1(data));
    }

    /**************************************************
     * SHA1摘要
     **************************************************/
    public static byte[] encryptSHA1(byte[] data) {
        return hashTemplate(data, "SHA1");
    }

    /**
     * Returns null for null or empty input and when the algorithm is unavailable, so every caller
     * up the chain can receive null instead of a hex string.
     */
    private static byte[] hashTemplate(byte[] data, String algorithm) {
        if (data == null || data.length <= 0) {
            return null;
        }
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(data);
            return messageDigest.digest();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps a 4-bit value from 0 to 15 to its uppercase hex character.
     */
    static final char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * 字节转Hex
     */
    public static String bytes2HexString(byte[] bytes) {
        if (bytes == null)
            return null;
        int len = bytes.length;
        if (len <= 0)
            return null;
        // Each byte becomes two characters, so the output is twice the input length.
        char[] ret = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            // The mask after the shift is needed because bytes sign-extend to int: -1 becomes
            // 0xFFFFFFFF, shifting gives 0x0FFFFFFF, and masking leaves 15, giving F; the byte
            // 0x3C gives 3 and then C.
            ret[j++] = hexDigits[bytes[i] >>> 4 & 0x0f];
            ret[j++] = hexDigits[bytes[i] & 0x0f];
        }
        return new String(ret);
    }

    private static HttpParams prepareParam(HttpParams httpParams) {
        return httpParams;
    }

    /**
     * Keeps the caller's map by reference, so setAccessToken and removeAccessToken later change
     * that same map.
     */
    public static void setSystemParams(HashMap<String, String> systemParams) {
        ApiClient.systemParams = systemParams;
    }

    /**
     * Does nothing until systemParams exists, so it must follow init. The key is accessToken in KZ
     * mode and X_Public_AccessToken otherwise. The token then goes out with every later
     * setSystemParameters call until it is removed or setRequestSystemParam rebuilds the map.
     */
    public static void setAccessToken(String accessToken) {
        if (ApiClient.systemParams != null) {
            if (ApiConfig.Mode == ApiConfig.KZ)
                ApiClient.systemParams.put("accessToken", accessToken);
            else
                ApiClient.systemParams.put("X_Public_AccessToken", accessToken);

        }
    }

    /**
     * Removes both key styles, so the token is gone whichever mode stored it.
     */
    public static void removeAccessToken() {
        if (ApiClient.systemParams != null) {
            ApiClient.systemParams.remove("accessToken");
            ApiClient.systemParams.remove("X_Public_AccessToken");

        }
    }

    /**
     * Returns the context stored by init or setContext, or null before either runs.
     */
    public static Context getContext() {
        return ApiClient.mContext;
    }

    public static void setContext(Context context) {
        ApiClient.mContext = context;
    }

}
