/*
 * Marks a piece of content as online or not and ties it to an external content id and organization
 * id, with JSON conversion both ways.
 */
package com.lzy.okserver.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okserver.ParseUtils;

public class ResourceBean {
    /**
     * The getter is named isIsOnline, but Gson reads the field directly, so the JSON key stays
     * "isOnline" and always appears, false by default. Gson never goes through the accessors.
     */
    private boolean isOnline;
    private String contentexternalid;
    private String organizationExternalId;

    public String getContentexternalid() {
        return contentexternalid;
    }

    public void setContentexternalid(String contentexternalid) {
        this.contentexternalid = contentexternalid;
    }

    public boolean isIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean online) {
        isOnline = online;
    }

    public String getOrganizationExternalId() {
        return organizationExternalId;
    }

    public void setOrganizationExternalId(String organizationExternalId) {
        this.organizationExternalId = organizationExternalId;
    }

    /**
     * Returns null if Gson throws. Null string fields are left out of the output.
     */
    public static String getJson(ResourceBean resourceBean)
    {
        String toJson =null;
        try
        {
            toJson= new Gson().toJson(resourceBean,ResourceBean.class);
        }
        catch (Exception ex)
        {

        }

        return toJson;
    }
    public static ResourceBean getJsonBean(String json)
    {
        ResourceBean xmlBook = ParseUtils.fromJson(json, new TypeToken<ResourceBean>()
        {
        }.getType());
        return xmlBook;
    }
}
