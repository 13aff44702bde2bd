/*
 * Requests a licence for a content item and one of its data files, and returns the server's
 * authorisation parameters as a BaseResponse<AuthorzieParametersBean>. Both create overloads build
 * the same parameters: contentId, dataFileExternalId, the system parameters and then a Token from
 * ApiClient. They differ only in the target. One posts to the fixed /Licence/GetLicence path under
 * SDKBaseUrl.API_BASE_URL, and the other posts to a url the caller supplies. With cb null each
 * blocks and returns the parsed body; otherwise it posts to cb and returns null.
 */
package com.lzy.okserver.net;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okserver.ApiClient;
import com.lzy.okserver.ParseUtils;
import com.lzy.okserver.SDKBaseUrl;
import com.lzy.okserver.bean.AuthorzieParametersBean;
import com.lzy.okserver.bean.BaseResponse;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.Response;

public class Licence implements Serializable {



    /**
     * 获取licence接口
     *@param tag  请求标记，在取消请求的时候需要
     * @param contentId  图书的localID
     * @param dataFileExternalId  下载的文件(rbf)externalID
     * @param cb   异步回调接口
     * @return   返回授权Bean
     */
    public static BaseResponse<AuthorzieParametersBean> create(Object tag, long contentId,  String dataFileExternalId, StringCallback cb) {

        // The Token is put last so that getToken is handed contentId, dataFileExternalId and the
        // system parameters together.
        try {
            HttpParams params = new HttpParams();
            params.put("contentId", contentId);
            params.put("dataFileExternalId", dataFileExternalId);
            ApiClient.setSystemParameters(params);
            params.put("Token", ApiClient.getToken(params));
            if (cb == null) {
                Response execute = ApiClient.post(tag,SDKBaseUrl.API_BASE_URL + "/Licence/GetLicence", params);
                // Only a non-null, successful response is parsed. Any other outcome, including an
                // IOException, ends in null.
                if (execute != null && execute.isSuccessful()) {
                    String modelJson = execute.body().string();
                    BaseResponse<AuthorzieParametersBean> res = ParseUtils.fromJson(modelJson,
                            new TypeToken<BaseResponse<AuthorzieParametersBean>>() {
                            }.getType());
                    return res;
                }
            } else {

                ApiClient.post(tag,SDKBaseUrl.API_BASE_URL + "/Licence/GetLicence", params, cb);
            }
        } catch (IOException e) {

            e.printStackTrace();
        }

        return null;
    }


    /**
     * 获取licence接口
     * @param url  请求地址
     * @param tag  请求标记，在取消请求的时候需要
     * @param contentId  图书的localID
     * @param dataFileExternalId  下载的文件(rbf)externalID
     * @param cb   异步回调接口
     * @return   返回授权Bean
     */
    public static BaseResponse<AuthorzieParametersBean> create(Object tag,String url                                                               ,long contentId, String dataFileExternalId, StringCallback cb) {

        // Here url is passed to ApiClient exactly as given and is not joined to API_BASE_URL, so
        // the caller supplies the full address for both modes.
        try {
            HttpParams params = new HttpParams();
            params.put("contentId", contentId);
            params.put("dataFileExternalId", dataFileExternalId);
            ApiClient.setSystemParameters(params);
            params.put("Token", ApiClient.getToken(params));
            if (cb == null) {
                Response execute = ApiClient.post(tag,url, params);
                if (execute != null && execute.isSuccessful()) {
                    String modelJson = execute.body().string();
                    BaseResponse<AuthorzieParametersBean> res = ParseUtils.fromJson(modelJson,
                            new TypeToken<BaseResponse<AuthorzieParametersBean>>() {
                            }.getType());
                    return res;
                }
            } else {

                // In callback mode the result reaches cb only, and this method returns null.
                ApiClient.post(tag,url, params, cb);
            }
        } catch (IOException e) {

            e.printStackTrace();
        }

        return null;
    }


}
