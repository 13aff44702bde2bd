/*
 * Authorization parameters (device, user, licence and order details) that getJson turns into a
 * JSON string and getJsonBean reads back. Gson maps field names straight to keys, so the mixed
 * casing, as in AppId, contentexternalid and organizationExternalId, is the exact wire format.
 * AuthorizeImpl.getLicense returns an instance as the Data of a successful licence reply.
 */
package com.lzy.okserver.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okserver.ParseUtils;

import java.io.Serializable;

public class AuthorzieParametersBean implements Serializable {

	private String AppId;

	private String SkuId;

	private String ObjectId;

	private String DataFileId;

	private String SkuExternalId;

	private String AuthorzieUrl;

	/**
	 * Nested beans are written inline as JSON objects; a null Device or UserInfo is left out
	 * entirely.
	 */
	private DeviceBean Device ;
	
	/**
	 * Defaulting to "" rather than null matters for getJson: Gson omits null fields by default, so
	 * these keys are always present, while unset fields such as AppId and SkuId drop out.
	 */
	private String contentexternalid = "";

	private String DataFileExternalId = "";

	private String organizationExternalId = "";
	/**
	 * A primitive long, so it is always serialized, as 0 when unset.
	 */
	private long orderId;

	private UserInfoBean UserInfo ;

	private LicenceBean Licence;

	private String OrderTypeId;

	private String OrganizationId = "";

	/**
	 * Set true by the constructor; Gson deserializes through that constructor, so JSON without
	 * isOnline also yields true.
	 */
	private boolean isOnline;

	private String joinType = "";

	private String FromSalePlatformTitle;

    public String getFromSalePlatformTitle() {
        return FromSalePlatformTitle;
    }

    public void setFromSalePlatformTitle(String fromSalePlatformTitle) {
        FromSalePlatformTitle = fromSalePlatformTitle;
    }

    public String getAuthorzieUrl() {
		return AuthorzieUrl;
	}
	
	public void setAuthorzieUrl(String url) {
		AuthorzieUrl = url;
	}

    public AuthorzieParametersBean() {
        this.OrderTypeId = "";
        this.isOnline = true;
    }

	public DeviceBean getDevice() {
		return Device;
	}

	public void setDevice(DeviceBean device) {
		Device = device;
	}

	public String getContentexternalid() {
		return contentexternalid;
	}

	public void setContentexternalid(String contentid) {
		this.contentexternalid = contentid;
	}

	public String getDataFileExternalId() {
		return DataFileExternalId;
	}

	public void setDataFileExternalId(String dataFileExternalId) {
		DataFileExternalId = dataFileExternalId;
	}

	public String getOrganizationExternalId() {
		return organizationExternalId;
	}

	public void setOrganizationExternalId(String organizationExternalId) {
		this.organizationExternalId = organizationExternalId;
	}

	public UserInfoBean getUserInfo() {
		return UserInfo;
	}

	public void setUserInfo(UserInfoBean userInfo) {
		UserInfo = userInfo;
	}

    public LicenceBean getLicence() {
        return Licence;
    }

    public void setLicence(LicenceBean licence) {
        Licence = licence;
    }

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

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

	public String getSkuExternalId() {
		return SkuExternalId;
	}

	public void setSkuExternalId(String skuExternalId) {
		SkuExternalId = skuExternalId;
	}

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public String getOrderTypeId() {
        return OrderTypeId;
    }

    public void setOrderTypeId(String orderTypeId) {
        OrderTypeId = orderTypeId;
    }

    public String getOrganizationId() {
        return OrganizationId;
    }

    public void setOrganizationId(String organizationId) {
        OrganizationId = organizationId;
    }

    public String getJoinType() {
        return joinType;
    }

    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public static String getJson(AuthorzieParametersBean t){
        // Starts null and stays null if serialization throws, because the empty catch swallows the
        // exception; callers must null-check before sending.
        String s = null;
        try{
            Gson gson = new Gson();
            s = gson.toJson(t,AuthorzieParametersBean.class);
        }catch(Exception e) {
        }
        return s;
    }

    public static AuthorzieParametersBean getJsonBean(String tp){
        // The anonymous TypeToken subclass captures the target type for ParseUtils; handling of
        // malformed input is left to ParseUtils.
        return ParseUtils.fromJson(tp,new TypeToken<AuthorzieParametersBean>(){}.getType());
    }
}
