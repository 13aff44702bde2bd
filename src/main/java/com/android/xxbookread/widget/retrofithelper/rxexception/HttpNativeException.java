/*
 * Unchecked exception carrying an HTTP failure's code, message and raw response text, which
 * getNetData parses on demand into BaseRequestData.
 */
package com.android.xxbookread.widget.retrofithelper.rxexception;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.xxbookread.widget.bean.BaseRequestData;

/**
 * <pre>
 *     desc   :  请求失败异常
 *
 * </pre>
 */
public class HttpNativeException extends RuntimeException {
    private int code;
    private String message;
    private String jsonData;


    public HttpNativeException(int code, String message, String jsonData) {
        super(message);
        this.code = code;
        this.message = message;
        this.jsonData = jsonData;
    }

    public int getCode() {
        return code;
    }

    public String getJsonData() {
        return jsonData;
    }

    /**
     * Parses on each call. A JSONException yields null, which ErrorManager reports as code 110
     * with the service-error text.
     */
    public BaseRequestData getNetData() {

        try {
            return JSONObject.parseObject(getJsonData(), BaseRequestData.class);
        } catch (JSONException e) {
            return null;
        }
    }

}
