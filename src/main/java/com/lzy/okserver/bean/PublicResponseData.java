/*
 * Wraps a single access-token string for JSON exchange. It is nested in IAuthorizeRequestData as
 * publicResponseData.
 */
package com.lzy.okserver.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okserver.ParseUtils;

public class PublicResponseData
{
    private String  AccessToken;

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }
    /**
     * If the token is null, default Gson emits an empty object "{}". A serialization exception
     * yields null.
     */
    public static String getJson(PublicResponseData publicResponseData) {
        String toJson = null;
         try
         {
             toJson= new Gson().toJson(publicResponseData, PublicResponseData.class);
         }
         catch (Exception ex)
         {

         }
        return toJson;
    }




    public static PublicResponseData getJsonBean(String json)
    {
        PublicResponseData xmlBook = ParseUtils.fromJson(json, new TypeToken<PublicResponseData>()
        {
        }.getType());
        return xmlBook;
    }
}
