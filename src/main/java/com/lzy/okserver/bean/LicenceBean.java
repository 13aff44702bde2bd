/*
 * Carries licence details, such as validity times, type, price, SKU, token and owning
 * organization, and turns them into JSON. Unlike the other beans here, it can only serialize
 * itself; it has no parse method.
 */
package com.lzy.okserver.bean;

import com.google.gson.Gson;

public class LicenceBean {

        private String StartEffectiveTime;
        /**
         * LicenceTypeId, LicencePrice and SkuId are primitives, so they cannot be null. Gson
         * always writes them, as 0 or 0.0 when they were never set. The String fields are left out
         * while they are null.
         */
        private long LicenceTypeId;
        private double LicencePrice;
        private String EndEffectiveTime;
        private String CreateTime;
        private String Token;
        private long SkuId;
        private String OrganizationExternalId;
        private String DataFileId;
    public String getStartEffectiveTime() {
        return StartEffectiveTime;
    }

    public void setStartEffectiveTime(String StartEffectiveTime) {
        this.StartEffectiveTime = StartEffectiveTime;
    }

    public long getLicenceTypeId() {
        return LicenceTypeId;
    }

    public void setLicenceTypeId(long LicenceTypeId) {
        this.LicenceTypeId = LicenceTypeId;
    }

    public double getLicencePrice() {
        return LicencePrice;
    }

    public void setLicencePrice(double LicencePrice) {
        this.LicencePrice = LicencePrice;
    }

    public String getEndEffectiveTime() {
        return EndEffectiveTime;
    }

    public void setEndEffectiveTime(String EndEffectiveTime) {
        this.EndEffectiveTime = EndEffectiveTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public long getSkuId() {
        return SkuId;
    }

    public void setSkuId(long SkuId) {
        this.SkuId = SkuId;
    }

    public String getOrganizationExternalId() {
        return OrganizationExternalId;
    }

    public void setOrganizationExternalId(String OrganizationExternalId) {
        this.OrganizationExternalId = OrganizationExternalId;
    }

    /**
     * Uses a fresh default Gson each call, with keys taken from the capitalized field names, for
     * example "StartEffectiveTime". An exception during serialization is caught and turned into a
     * null return.
     */
    public static String getJson(LicenceBean licenceBean)
    {
        String toJson = null;
        try
        {
            toJson= new Gson().toJson(licenceBean,LicenceBean.class);
        }
        catch (Exception ex)
        {

        }

        return toJson;
    }

    public String getDataFileId() {
        return DataFileId;
    }

    public void setDataFileId(String dataFileId) {
        DataFileId = dataFileId;
    }
}
