/*
 * Holds one reading-history record as a set of string fields and converts it to and from JSON.
 * Callers fill it through the setters, and getJson then builds the request body that
 * History.historyCreate sends. getJsonBean goes the other way through ParseUtils. Every field is a
 * String, so numbers are turned into text before they are set, for example a skuId of 12 becomes
 * "12".
 */
package com.lzy.okserver.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okserver.ParseUtils;

public class HistoryCreateBean {
   /**
    * Field names start with a capital letter, and a default Gson writes each field under its
    * declared name, so this field appears as the JSON key "ActionType". Renaming a field changes
    * the key sent to the server.
    */
   private String ActionType;
   private String ObjectId;
   private String SkuId;
   private String Title;
   private String ObjectType;
   /**
    * This is set from a double, so a progress of 0.5 arrives here as the text "0.5".
    */
   private String ReadProcess;
   private String OrganizationId;
   private String Ip;
   private String IpNumber;
   private String Query;
   private String FileUrl;
   private String FileId;
   private String Url;
   private String ReadTime;
   private String Longitude;
   private String Latitude;
   private String FileExtension;
   private String DcdId;

    public String getActionType() {
        return ActionType;
    }

    public void setActionType(String actionType) {
        ActionType = actionType;
    }

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        ObjectId = objectId;
    }

    public String getSkuId() {
        return SkuId;
    }

    public void setSkuId(String skuId) {
        SkuId = skuId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getObjectType() {
        return ObjectType;
    }

    public void setObjectType(String objectType) {
        ObjectType = objectType;
    }

    public String getOrganizationId() {
        return OrganizationId;
    }

    public void setOrganizationId(String organizationId) {
        OrganizationId = organizationId;
    }

    public String getReadProcess() {
        return ReadProcess;
    }

    public void setReadProcess(String readProcess) {
        ReadProcess = readProcess;
    }

    public String getIp() {
        return Ip;
    }

    public void setIp(String ip) {
        Ip = ip;
    }

    public String getIpNumber() {
        return IpNumber;
    }

    public void setIpNumber(String ipNumber) {
        IpNumber = ipNumber;
    }

    public String getQuery() {
        return Query;
    }

    public void setQuery(String query) {
        Query = query;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public String getFileId() {
        return FileId;
    }

    public void setFileId(String fileId) {
        FileId = fileId;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String fileExtension) {
        FileExtension = fileExtension;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getReadTime() {
        return ReadTime;
    }

    public void setReadTime(String readTime) {
        ReadTime = readTime;
    }

    public String getDcdId() {
        return DcdId;
    }

    public void setDcdId(String dcdId) {
        DcdId = dcdId;
    }


    /**
     * Serializes with a new default Gson, which leaves out fields that are still null. A bean with
     * only ActionType and SkuId set therefore becomes a two-key object. Any exception thrown while
     * serializing is caught and ignored, so the method then returns null.
     */
    public static String getJson(HistoryCreateBean historyCreateBean) {
        String toJson = null;
        try
        {
            toJson= new Gson().toJson(historyCreateBean, HistoryCreateBean.class);
        }
        catch(Exception ex)
        {

        }
        return toJson;
    }




    /**
     * Parses through ParseUtils.fromJson using an anonymous TypeToken subclass. The subclass
     * captures HistoryCreateBean as a runtime Type. Nothing here catches a parse failure, so
     * whatever ParseUtils does with malformed JSON is passed straight to the caller.
     */
    public static HistoryCreateBean getJsonBean(String json)
    {
        HistoryCreateBean xmlBook = ParseUtils.fromJson(json, new TypeToken<HistoryCreateBean>()
        {
        }.getType());
        return xmlBook;
    }
}
