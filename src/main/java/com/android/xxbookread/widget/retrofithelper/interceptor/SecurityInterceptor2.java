/*
 * Rewrites each outgoing OkHttp request before passing it down the chain. GET requests get a
 * params header derived from their full URL. POST and PATCH requests with a form body have their
 * non-empty fields collected into a map, and their values are joined in ascending key order,
 * URL-encoded and passed to RSAEncryptManager. The result is added as a sign field when
 * injectParamsIntoBody rebuilds the body. Every request, whatever its method, then gets the same
 * set of Pfx- headers for the login token, app version, OS, device, network and screen before the
 * rebuilt request is sent.
 */
package com.android.xxbookread.widget.retrofithelper.interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.widget.retrofithelper.encrypt.RSAEncryptManager;
import com.android.xxbookread.widget.retrofithelper.utils.NetUtils;
import com.android.xxbookread.widget.utils.AppUtils;
import com.android.xxbookread.widget.utils.CommonUtils;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.UIUtils;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <pre>
 *     desc   : 网络请求拦截器
 * </pre>
 */
public class SecurityInterceptor2 implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();

        Request.Builder builder = oldRequest.newBuilder();

        // Only the method string picks the branch. Methods other than GET, POST and PATCH, and
        // POST or PATCH bodies that are not forms, skip signing and only receive the common
        // headers below.
        if ("GET".equals(oldRequest.method())) {
            //对于get请求
            String oldUrl = oldRequest.url().toString();

            // header() replaces any existing params header rather than adding a second one.
            builder.header("params", CommonUtils.getValueByName(oldUrl).toString());


        } else if ("POST".equals(oldRequest.method()) || "PATCH".equals(oldRequest.method())) {
            //对于post请求 加密的api请求
            String oldUrl = oldRequest.url().toString();
            HashMap<String, String> params = new HashMap<>();//普通参数
            String url = URLEncoder.encode(oldUrl, "utf-8");
            Logger.d("url=" + oldUrl);
            Logger.d("encode_url=" + url);

            //需要log的
            StringBuilder sbParams = new StringBuilder();
            //对于普通的post请求，如果是表单的类型的话
            if (oldRequest.body() instanceof FormBody) {
                FormBody body = (FormBody) oldRequest.body();
                int bodySize = body.size();
                for (int i = 0; i < bodySize; i++) {
                    //FormBody中的参数可以有多个值相同的key
                    //需要判读一下当前value是否为空
                    if (!TextUtils.isEmpty(body.encodedValue(i))) {
                        // A repeated name overwrites the earlier entry, so for a form with a=1 and
                        // a=2 only 2 reaches the signature, while sbParams still logs both.
                        params.put(body.name(i), body.value(i));
                        sbParams.append(body.encodedName(i) + "=" + body.encodedValue(i) + ",");
                    }

                }
                // Drops the trailing comma, turning a=1,b=2, into a=1,b=2; the length check keeps
                // an all-empty form from deleting at index -1.
                if (sbParams.length() > 0) {
                    sbParams.delete(sbParams.length() - 1, sbParams.length());
                }
                Logger.d("\u2551 RequestParams:{" + sbParams.toString() + "}");

                //对于map数据  key值
                Set<String> keys = params.keySet();
                // 转换成集合 list
                List<String> list = new ArrayList<>(keys);
                // 对key键值按字典升序排序
                Collections.sort(list);
                StringBuilder sbKeys = new StringBuilder();

                // Only values are joined, with no keys or separators: params {b=2, a=1} sorts to
                // keys a, b and gives keyParams 12.
                for (int i = 0, size = list.size(); i < size; i++) {

                    String param = params.get(list.get(i));
                    if (!TextUtils.isEmpty(param)) {
                        sbKeys.append(param);
                    }
                }
                String keyParams = sbKeys.toString();
                Logger.d("数据字典升序后:key键值=" + keyParams);
                // The joined values are URL-encoded as UTF-8 before signing, so a space becomes +
                // and non-ASCII characters become %XX sequences.
                String encode_params = URLEncoder.encode(keyParams, "utf-8");
                Logger.d("数据字典升序并encode=" + encode_params);


                StringBuilder sbStep1 = new StringBuilder();
                sbStep1.append(encode_params);
                Logger.d("拼接后的step1=" + sbStep1.toString());

                String rsaPublicKey = null;
                String rsaPrivateKey = null;
                try {
                    // Only this result of encryptByPrivateString is sent. It is stored under the
                    // key sign, so injectParamsIntoBody places it in the new body and drops any
                    // original field with that name.
                    rsaPublicKey = RSAEncryptManager.encryptByPrivateString(sbStep1.toString());

                    String aliSign = RSAEncryptManager.getSign(params, RSAEncryptManager.getPublicKeyFromAssets(), true);
                    rsaPrivateKey = RSAEncryptManager.decryptByPrivateString(aliSign);
                    Logger.d("aliSign" + aliSign);
                    Logger.d("rsaPublicKey" + rsaPublicKey);
                    Logger.d("rsaPrivateKey" + rsaPrivateKey);
                    params.put("sign", rsaPublicKey);


                    // Rebuilding is the last step inside the try, so the body is replaced only
                    // when every signing step succeeded.
                    injectParamsIntoBody(params, oldRequest, builder);

                } catch (Exception e) {
                    // On any exception the builder still holds the original body, so the request
                    // goes out unsigned but with the common headers.
                    e.printStackTrace();
                }

            }//结束FormBody
        }


        // The access token header is sent only for a logged-in account; anonymous requests carry
        // just the device and app headers.
        if (AccountManager.getInstance().isLogin()) {
            builder.addHeader("Pfx-AccessToken", AccountManager.getInstance().getLoginData(null).token);
        }
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is sent twice.
        builder.addHeader("Pfx-AppVersion", "" + AppUtils.getAppInfo().getVersionCode());
        builder.addHeader("Pfx-APIVersion", AppUtils.getAppInfo().getVersionName());
        builder.addHeader("Pfx-OS", "Android");
        builder.addHeader("Pfx-OS-Version", android.os.Build.VERSION.RELEASE);
        builder.addHeader("Pfx-Android-API", "" + android.os.Build.VERSION.SDK_INT);
        builder.addHeader("Pfx-Device-Name", android.os.Build.MODEL);
        builder.addHeader("Pfx-Device-Manufacturer", android.os.Build.MANUFACTURER);
        builder.addHeader("Pfx-Network", NetUtils.getNetworkState());
        builder.addHeader("Pfx-Screen-Size", "" + DisplayUtils.getScreenInch());
        builder.addHeader("Pfx-Display-Metrics", "" + DisplayUtils.loggerDisplayMetrics());
        // Resolution is sent as width*height, for example 1080*1920.
        builder.addHeader("Pfx-Resolution", DisplayUtils.getScreenWidth(UIUtils.getContext()) + "*" + DisplayUtils.getScreenHeight(UIUtils.getContext()));

        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }


    /**
     * 将参数map转化为可请求参数
     *
     * @param params
     * @param oldRequest
     * @param builder
     */
    private void injectParamsIntoBody(HashMap<String, String> params, Request oldRequest, Request.Builder builder) {
        // Rebuilds the body with the params map first, in HashMap order. Original non-empty fields
        // whose names are already in the map are not added again. The form body keeps the
        // original method, so PATCH stays PATCH.
        if (oldRequest.body() instanceof FormBody) {

            //重新构建FormBody
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            // Params, including the new sign, go in first, in the HashMap's iteration order, which
            // is not the sorted order used for signing.
            if (params.size() > 0) {
                for (Map.Entry entry : params.entrySet()) {
                    formBodyBuilder.add(entry.getKey().toString(), entry.getValue().toString());
                }
            }

            //原有的FormBody
            FormBody oldFormBody = (FormBody) oldRequest.body();
            int oldBodySize = oldFormBody.size();
            if (oldBodySize > 0) {
                for (int i = 0; i < oldBodySize; i++) {

                    // This check uses the decoded value while the caller checked the encoded one.
                    // The two are empty together, so the same fields are left out.
                    String value = oldFormBody.value(i);
                    //需要判读一下当前value是否为空
                    if (!TextUtils.isEmpty(value) && !params.containsKey(oldFormBody.name(i))) {
                        formBodyBuilder.add(oldFormBody.name(i), oldFormBody.value(i));
                    }

                }
            }

            //重新构建的request
            builder.method(oldRequest.method(), formBodyBuilder.build());
        } else if (oldRequest.body() instanceof MultipartBody) {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

            //重新构建FormBody
            if (params.size() > 0) {
                for (Map.Entry entry : params.entrySet()) {
                    multipartBuilder.addFormDataPart(entry.getKey().toString(), entry.getValue().toString());
                }
            }

            //原有的MultipartBody
            MultipartBody oldMultipartBody = (MultipartBody) oldRequest.body();
            List<MultipartBody.Part> parts = oldMultipartBody.parts();
            if (parts != null && parts.size() > 0) {
                for (MultipartBody.Part part : parts) {
                    multipartBuilder.addPart(part);
                }
            }

            //重新构建的request
            builder.post(multipartBuilder.build());
        }

    }


}
