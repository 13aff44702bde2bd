/*
 * Groups a LicenseRequest, a PublicResponseData and an AuthorzieParametersBean into one object so
 * they can travel as a single JSON document. getJson and getJsonBean convert the whole group in
 * one step, with the nested beans becoming nested JSON objects.
 */
package com.lzy.okserver.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okserver.ParseUtils;

public class IAuthorizeRequestData
{
   private LicenseRequest licenseRequest;
   private PublicResponseData publicResponseData;
   private AuthorzieParametersBean authorzieBean;


    public LicenseRequest getLicenseRequest() {
        return licenseRequest;
    }

    public void setLicenseRequest(LicenseRequest licenseRequest) {
        this.licenseRequest = licenseRequest;
    }

    public PublicResponseData getPublicResponseData() {
        return publicResponseData;
    }

    public void setPublicResponseData(PublicResponseData publicResponseData) {
        this.publicResponseData = publicResponseData;
    }

    public AuthorzieParametersBean getAuthorzieBean() {
        return authorzieBean;
    }

    public void setAuthorzieBean(AuthorzieParametersBean authorzieBean) {
        this.authorzieBean = authorzieBean;
    }
    /**
     * Any nested bean left null is dropped from the output by default Gson. An exception during
     * serialization is swallowed and null is returned.
     */
    public  static String getJson(IAuthorizeRequestData iAuthorizeRequestData)
    {
        String toJson =null;
        try
        {
             toJson= new Gson().toJson(iAuthorizeRequestData,IAuthorizeRequestData.class);
        }
        catch (Exception ex)
        {

        }

        return toJson;
    }
    public static IAuthorizeRequestData getJsonBean(String json)
    {
        // The anonymous TypeToken keeps the full type at runtime, so ParseUtils can rebuild the
        // nested beans from their JSON objects.
        IAuthorizeRequestData xmlBook = ParseUtils.fromJson(json, new TypeToken<IAuthorizeRequestData>()
        {
        }.getType());
        return xmlBook;
    }
}
