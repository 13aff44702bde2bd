/*
 * Wraps the OkGo HTTP client in static helpers that send tagged GET and POST requests, upload
 * files, download bitmaps and compute a request signature. init fills the shared systemParams map
 * with app and device fields. setSystemParameters then copies those fields into a request's
 * HttpParams and adds a UTC timestamp, and getToken hashes the sorted parameters together with the
 * sign key held in Secrect. Several overloads append the "ApiName" parameter value to the base
 * URL, so callers must put that parameter in before calling them. Every request carries a tag, so
 * cancelTag or release can cancel it later.
 */
package com.galronor.readbox;

import android.content.Context;
import android.util.Log;

import com.galronor.readbox.app.AppGlobal;
import com.galronor.readbox.util.AppUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.JsonCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.SDKBaseUrl;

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
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.Response;

public class ApiClient {
    /**
     * Sign key appended to the sorted parameter string in getToken; setSignKey replaces it only
     * with a non-empty value.
     */
    public static String Secrect = "YOUR_SIGN_KEY";
    /**
     * Holds the last token given to setAccessToken; it starts empty and nothing here clears it.
     */
    public static String ACToken="";
    /**
     * Upper-case hex alphabet used only by bytes2HexString; getString builds lower-case hex on its
     * own.
     */
    static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Shared cache mode for the GET overloads that take no CacheMode argument; it stays null until
     * a caller assigns it.
     */
    public static CacheMode cacheMode;

    /**
     * Must run before setDeviceToken or setAccessToken, because both write into systemParams and
     * that map is null until this call fills it.
     */
    public static void init(Context context) {
        setRequestSystemParam(context);
    }

    public static void release() {
        OkGo.getInstance().cancelAll();
    }

    /**
     * Fields merged into every signed request by setSystemParameters; setSystemParams swaps in the
     * caller's map as is, so later puts change that same map.
     */
    public static HashMap<String, String> systemParams;

    public static void getBitmap(Object tag, String url, BitmapCallback callback) {
        GetRequest request = OkGo.get(url);
        request.tag(tag).execute(callback);
    }


    public static void upLoadFile(Object tag, String url, String fileKey, File file,StringCallback callback) {

        PostRequest<String> request = OkGo.post(url);
        request.tag(tag).params(fileKey, file).execute(callback);
    }

    public static void upLoadFiles(Object tag, String url, String fileKey, List<File> files,StringCallback callback) {

        PostRequest<String> request = OkGo.post(url);
        request.tag(tag).addFileParams(fileKey,files).execute(callback);
    }

    /**
     * Sends body as the raw request body and blocks the calling thread until the response arrives.
     */
    public static Response post(Object tag, String url, String body) throws IOException {

        PostRequest<String> request = OkGo.post(url);
        return request.tag(tag).upString(body).execute();
    }

    public static Response post(Object tag, String url, HttpParams httpParams) throws IOException {
        // The final URL is the base followed by the ApiName value, e.g. base ".../api/" with
        // ApiName "list" posts to ".../api/list"; ApiName is still sent as a form field with the
        // other params.
        PostRequest request = OkGo.post(url+httpParams.getValuesByKey("ApiName"));
        return request.tag(tag).params(httpParams).execute();
    }

    public static void post(Object tag, String url, HttpParams httpParams, StringCallback callback) throws IOException {

        PostRequest request = OkGo.post(url+httpParams.getValuesByKey("ApiName"));
        request.tag(tag).params(httpParams).execute(callback);
    }

    public static void post(Object tag, String url, HttpParams httpParams, JsonCallback callback) throws IOException {

        // Unlike the StringCallback overload, this one posts to url as given and does not append
        // ApiName.
        PostRequest request = OkGo.post(url);
        request.tag(tag).params(httpParams).execute(callback);
    }

    public static Response get(Object tag, String url) throws IOException {

        GetRequest request = OkGo.get(url);
        // Adds a fixed type=2 parameter and caches under the bare URL with the shared cacheMode,
        // so the cache key ignores that parameter.
        return request.tag(tag).cacheKey(url).cacheMode(cacheMode).params("type", 2).execute();
    }

    public static Response get(Object tag, String url, CacheMode cacheMode) throws IOException {

        GetRequest request = OkGo.get(url);
        return request.tag(tag).cacheKey(url).cacheMode(cacheMode).execute();
    }
    public static Response get(Object tag, final String url, HttpParams httpParams) throws IOException {
        GetRequest request = OkGo.get(url+httpParams.getValuesByKey("ApiName"));
        // The cache key is the URL plus ApiName, so different API names get separate cache
        // entries, while other parameter values do not change the key.
        return request.tag(tag).cacheKey(url+httpParams.getValuesByKey("ApiName")).cacheMode(cacheMode).params(httpParams).execute();

    }
    public static void get(Object tag, final String url, HttpParams httpParams, StringCallback callback) throws IOException {
        GetRequest request = OkGo.get(url+httpParams.getValuesByKey("ApiName"));
        request.tag(tag).cacheKey(url+httpParams.getValuesByKey("ApiName")).cacheMode(cacheMode).params(httpParams).execute(callback);
    }

    public static void cancelTag(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }


    /**
     * Mutates and returns the same params object; when systemParams is null it adds nothing, not
     * even the timestamp.
     */
    public static HttpParams setSystemParameters(HttpParams params) {
        if (systemParams != null) {
            for (String key : systemParams.keySet()) {
                params.put(key, systemParams.get(key));
            }
            long ts = System.currentTimeMillis();
            // A new formatter is built on each call and set to UTC, so the "yyyy-MM-dd HH:mm:ss"
            // timestamp does not depend on the device time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(ts);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

            String dateStr = formatter.format(date);
            params.put("timestamp", dateStr);
        }
        return params;
    }

    public static String getToken(HttpParams params) {
        return getParamsSha(params, Secrect);
    }

    // SHA-1 over the collated "key=value" pairs of all params, followed by the key
    public static String getParamsSha(HttpParams params, String key) {

        String val;
        List<String> paramsStr = new ArrayList<>();
        // Several values under one key are joined with no separator, e.g. tag=[a, b] becomes
        // "tag=ab"; an empty list gives "tag=".
        for (Map.Entry<String, List<String>> param : params.urlParamsMap.entrySet()) {
            val = "";
            if (!param.getValue().isEmpty()) {
                for (int i = 0; i < param.getValue().size(); i++) {
                    val += param.getValue().get(i);
                }
            }
            paramsStr.add(param.getKey() + "=" + val);
        }

        // File params take part through the string form of each FileWrapper, joined the same way
        // as the URL params.
        for (Map.Entry<String, List<HttpParams.FileWrapper>> param : params.fileParamsMap.entrySet()) {
            val = "";
            if (!param.getValue().isEmpty()) {
                for (int i = 0; i < param.getValue().size(); i++) {
                    val += param.getValue().get(i);
                }
            }
            paramsStr.add(param.getKey() + "=" + val);
        }

        // Order follows Locale.CHINA collation rules rather than String.compareTo. The pairs are
        // then joined with no separator, e.g. {b=2, a=1} gives "a=1b=2", and the key is added
        // before hashing.
        Collections.sort(paramsStr, (Collator) Collator.getInstance(java.util.Locale.CHINA));
        StringBuilder sb = new StringBuilder();
        for (String sa : paramsStr) {
            sb.append(sa);
        }
        return encryptSHA1ToString(sb.toString() + key);
    }

    public static String encryptSHA1ToString(String data) {
        // Converts to bytes with the platform default charset.
        return encryptSHA1ToString(data.getBytes());
    }

    public static String encryptSHA1ToString(final byte[] data) {
        return getString(encryptSHA1(data));
    }

    /**
     * Produces lower-case hex and pads each byte to two digits, e.g. 0x0A gives "0a" and 0xFF
     * gives "ff", so a 20-byte SHA-1 digest yields 40 characters.
     */
    private static String getString(byte[] bytes) {
        String hs = "";
        for (byte aByte : bytes) {
            String stmp = (Integer.toHexString(aByte & 0XFF));
            if (stmp.length() == 1) {
                hs = hs + "0" + stmp;
            } else {
                hs = hs + stmp;
            }
        }
        Log.e("encryptSHA1ToString", "hs: " + hs);
        return hs;
    }

    public static byte[] encryptSHA1(final byte[] data) {
        return hashTemplate(data, "SHA-1");
    }

    private static byte[] hashTemplate(final byte[] data, final String algorithm) {
        // Returns null for null or empty input, and also when the algorithm is not available.
        if (data == null || data.length <= 0) return null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(data);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String bytes2HexString(byte[] bytes) {
        if (bytes == null) return null;
        int len = bytes.length;
        if (len <= 0) return null;
        // Each byte needs two hex characters, so len << 1 doubles the length, e.g. 20 bytes give
        // 40 chars.
        char[] ret = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            // The high nibble comes first: >>> 4 followed by & 0x0f keeps only bits 4 to 7 even
            // for negative bytes, e.g. byte 0xA7 gives 'A' and then '7'.
            ret[j++] = hexDigits[bytes[i] >>> 4 & 0x0f];
            ret[j++] = hexDigits[bytes[i] & 0x0f];
        }
        return new String(ret);
    }
    public static void setDeviceToken(String deviceToken) {
        // A null or empty token is ignored, so the value stored by init stays.
        if (deviceToken != null && deviceToken.length() > 0) {
            systemParams.put("deviceToken", deviceToken);
        }
    }

    public static void setSignKey(String signKey) {
        if (signKey != null && signKey.length() > 0) {
            Secrect = signKey;
        }
    }

    public static void setSystemParams(HashMap<String, String> headersParams) {
        systemParams = headersParams;
    }

    public static void setAccessToken(String accessToken) {
        if (accessToken != null) {
            ACToken = accessToken;
            // Also stored in systemParams, so setSystemParameters sends it as accessToken on later
            // requests; null is ignored but an empty string is accepted.
            systemParams.put("accessToken",accessToken);
        }
    }

    private static HttpParams prepareParam(HttpParams params){
        // A null params passes straight through without the BridgePlatformName field.
        if (params!=null){
            params.put("BridgePlatformName", SDKBaseUrl.BridgePlatformName);
        }
        return params;
    }

    /**
     * Builds a new map on every call. random is chosen once here, so every request after that
     * carries the same value until init runs again.
     */
    private static void setRequestSystemParam(Context context) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("appid", AppGlobal.appId + "");
        headers.put("deviceToken", AppGlobal.getDeviceToken());
        headers.put("appVersion", AppUtils.getAppInfo(context).versionName);
        headers.put("version", "1.0");
        headers.put("BridgePlatformName", SDKBaseUrl.BridgePlatformName);
        headers.put("random", Math.random() + "");
        headers.put("apiversion", "1.0");
        ApiClient.setSystemParams(headers);
    }

}
