/*
 * Describes one stored file, such as the mp3 in the example below, with title, cover and file
 * URLs, size, extension and a single number that is either a word count or a duration, and offers
 * two static requests that return lists of these records. Both requests follow the same steps as
 * Category's calls: arguments and ApiName into HttpParams, system parameters, then the token, then
 * either a blocking call that returns the parsed envelope or null, or a callback call that returns
 * null at once.
 */
package com.galronor.readbox.bean;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okserver.ApiClient;
import com.lzy.okserver.ParseUtils;
import com.lzy.okserver.SDKBaseUrl;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.Response;

public class DataFile implements Serializable {


    /**
     * Title : 5c356c84-46db-4829-adc7-785938159c50
     * WordCountOrDuration : 78
     * Id : 4190527
     * ObjectId : 0
     * FileName : 5c356c84-46db-4829-adc7-785938159c50.mp3
     * FileSize : 342064
     * Extension : mp3
     * CreateTime : 2018-06-20 14:49:44
     */

    private String Title;
    private String CoverUrl;
    /**
     * One number with two possible meanings; this class does not record which meaning applies to a
     * given file.
     */
    private int WordCountOrDuration;
    private long Id;
    private String Url;
    private long ObjectId;
    private String FileName;
    /**
     * FileSize is a long, so sizes beyond the int range still fit.
     */
    private long FileSize;
    private String Extension;
    private String CreateTime;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getExternalId() {
        return ExternalId;
    }

    public void setExternalId(String externalId) {
        ExternalId = externalId;
    }

    private String ExternalId;

    public String getCoverUrl() {
        return CoverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        CoverUrl = coverUrl;
    }

    public int getWordCountOrDuration() {
        return WordCountOrDuration;
    }

    public void setWordCountOrDuration(int wordCountOrDuration) {
        WordCountOrDuration = wordCountOrDuration;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public long getObjectId() {
        return ObjectId;
    }

    public void setObjectId(long objectId) {
        ObjectId = objectId;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public long getFileSize() {
        return FileSize;
    }

    public void setFileSize(long fileSize) {
        FileSize = fileSize;
    }

    public String getExtension() {
        return Extension;
    }

    public void setExtension(String extension) {
        Extension = extension;
    }

    /**
     * Requests file records for the ids string, passed as given, by POST to
     * SDKBaseUrl.API_BASE_URL; the blocking path returns them wrapped in a DataList inside
     * BaseResponse, and null on no response, a status outside 200–299 or an IOException.
     */
    public static BaseResponse<DataList<DataFile>> getDataFileList(Object tag, String ids, StringCallback callback) {
        try {
            HttpParams params = new HttpParams();
            params.put("ids", ids);
            params.put("ApiName", "/v1/api/content/resource-list");
            ApiClient.setSystemParameters(params);
            // The token is fetched after system parameters are added, and Token is the last entry
            // put in.
            String token = ApiClient.getToken(params);
            params.put("Token", token);
            if (callback == null) {
                Response response = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params);
                if (response != null && response.isSuccessful()) {
                    String json = response.body().string();
                    // TypeToken keeps the nested generic type so the parser can fill ItemList with
                    // DataFile objects.
                    BaseResponse<DataList<DataFile>> data = ParseUtils.fromJson(json,
                            new TypeToken<BaseResponse<DataList<DataFile>>>() {
                            }.getType());
                    return data;
                }
            } else {
                // With a callback the method returns null immediately; the StringCallback receives
                // the reply as text and must parse it itself.
                ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params, callback);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    //获取附属文件列表
    public static BaseResponse<ArrayList<DataFile>> getAttachment(Object tag, final long objectId, StringCallback callback) {
        // Fetches the files attached to objectId by GET, with the same blocking-or-callback split
        // and null returns as getDataFileList.
        try {

            HttpParams params = new HttpParams();
            params.put("objectId", objectId);
            params.put("ApiName", "/v1/api/content/get-attachment");
            ApiClient.setSystemParameters(params);
            String token = ApiClient.getToken(params);
            params.put("Token", token);
            if (callback == null) {
                Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
                if (response != null && response.isSuccessful()) {
                    String json = response.body().string();
                    // Here Data is a bare ArrayList, not a DataList, so this reply type carries no
                    // RecordCount or aggregation data.
                    BaseResponse<ArrayList<DataFile>> data = ParseUtils.fromJson(json,
                            new TypeToken<BaseResponse<ArrayList<DataFile>>>() {
                            }.getType());
                    return data;
                }
            } else {
                ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, callback);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Also reached after an IOException, which is only printed, so callers cannot tell it
        // apart from callback mode or a failed status.
        return null;
    }
}
