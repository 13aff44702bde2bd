/*
 * Describes a licence request, made up of a licence URL, a numeric resource id and an external
 * data-file id, with JSON conversion in both directions. It also sits inside IAuthorizeRequestData
 * as its licenseRequest member.
 */
package com.lzy.okserver.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okserver.ParseUtils;

public class LicenseRequest
{
  private String licenseUrl;
  /**
   * resourceId is a primitive long, so Gson writes 0 when it was never set. A null licenseUrl or
   * dataFileExternalId is omitted.
   */
  private long resourceId;
  private String dataFileExternalId;

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public long getResourceId() {
        return resourceId;
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    public String getDataFileExternalId() {
        return dataFileExternalId;
    }

    public void setDataFileExternalId(String dataFileExternalId) {
        this.dataFileExternalId = dataFileExternalId;
    }

    /**
     * Swallows any serialization exception and returns null in that case.
     */
    public  static String getJson(LicenseRequest licenseRequest)
    {
        String toJson =null;
        try
        {
            toJson= new Gson().toJson(licenseRequest,LicenseRequest.class);

        }
        catch (Exception ex)
        {

        }
        return toJson;
    }
    public static LicenseRequest getJsonBean(String json)
    {
        LicenseRequest xmlBook = ParseUtils.fromJson(json, new TypeToken<LicenseRequest>()
        {
        }.getType());
        return xmlBook;
    }
}
