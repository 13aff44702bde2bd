/*
 * Smaller JSON payload naming the SKU, object and data file of an authorization request, with the
 * same Gson round-trip helpers as AuthorzieParametersBean.
 */
package com.lzy.okserver.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okserver.ParseUtils;

public class AuthorzieRequestData {

    /**
     * Has no getter or setter, so it is read and written only through Gson's field reflection in
     * getJson and getJsonBean.
     */
    private String contentexternalid;

    private String authorizeUrl;

    private String SkuId;

    private String ObjectId;

    private String DataFileId;

    public String getSkuId() {
        return SkuId;
    }

    public void setSkuId(String skuId) {
        SkuId = skuId;
    }

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        ObjectId = objectId;
    }

    public String getDataFileId() {
        return DataFileId;
    }

    public void setDataFileId(String dataFileId) {
        DataFileId = dataFileId;
    }

    public String getAuthorizeUrl() {
        return authorizeUrl;
    }

    public void setAuthorizeUrl(String authorizeUrl) {
        this.authorizeUrl = authorizeUrl;
    }

    public static String getJson(AuthorzieRequestData t){
        // Stays null if Gson throws, which the empty catch hides.
        String s = null;
        try{
            Gson gson = new Gson();
            s = gson.toJson(t,AuthorzieRequestData.class);
        }catch(Exception e) {
        }
        return s;
    }

    public static AuthorzieRequestData getJsonBean(String tp){
        return ParseUtils.fromJson(tp,new TypeToken<AuthorzieRequestData>(){}.getType());
    }

}
