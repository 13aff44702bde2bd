/*
 * Turns JSON text into objects with one shared Gson instance, and passes the Code of any parsed
 * BaseResponse to a global hook when one is set. Both fromJson overloads go through the lazily
 * created singleton's parse method. A parse failure is caught and printed, so callers receive null
 * rather than an exception. getBoolean is a separate text-to-flag helper.
 */
package com.lzy.okserver;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okserver.bean.BaseResponse;

import java.lang.reflect.Type;

public class ParseUtils {


    /**
     * Static hook shared by all parses. While null, parsed response codes are not checked.
     */
    private static CheckResponseCode checkResponseCode;

    public static void setCheckResponseCode(CheckResponseCode checkResponseCode) {
        ParseUtils.checkResponseCode = checkResponseCode;
    }

    public interface CheckResponseCode {
        void checkCode(int myCode);
    }

    private ParseUtils() {
    }

    private static ParseUtils instance = null;

    private Gson gson = new Gson();

    private static ParseUtils getInstance() {
        if (instance == null) {
            synchronized (ParseUtils.class) {
                if (instance == null) {
                    instance = new ParseUtils();
                }
            }
        }
        return instance;
    }

    public static <T> T fromJson(String json, Class<T> objectClass) {
        return getInstance().parse(json, objectClass);
    }


    public static <T> T fromJson(String json, Type objectClass) {
        return getInstance().parse(json, objectClass);
    }

    /**
     * A Class argument is also a Type, so both public overloads arrive here. Any exception from
     * Gson, or from the hook, leaves t null or keeps the parsed value, and is never rethrown.
     */
    private <T> T parse(String json, Type objectClass) {
        T t = null;
        try {
            if (gson != null) {
                t = gson.fromJson(json, objectClass);
                if (t != null && t instanceof BaseResponse) {

                    if (checkResponseCode != null)
                        checkResponseCode.checkCode(((BaseResponse) t).Code);

                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return t;
    }


    /**
     * Case-insensitive: "TRUE" and "1" give true. "yes", "0", null and "" give false.
     */
    public static boolean getBoolean(String value) {
        if (TextUtils.isEmpty(value)) {

            return false;
        }
        switch (value.toLowerCase()) {
            case "true":
            case "1":
                return true;
        }
        return false;
    }
}
