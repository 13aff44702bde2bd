/*
 * Models a category node both as data and as a set of requests: it carries identifiers, titles,
 * counts, timestamps, flags and a list of child Category objects, and offers static calls that
 * query or change categories on a server. Flag fields such as IsHasChild are stored as strings and
 * turned into booleans only in their getters through ParseUtils.getBoolean. Each static call fills
 * an HttpParams with its arguments and an ApiName, lets ApiClient add system parameters, fetches a
 * token from that set and adds it, then either blocks and parses the reply or hands the request to
 * a callback.
 */
package com.galronor.readbox.bean;

import com.google.gson.reflect.TypeToken;
import com.galronor.readbox.config.JYConfig;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okserver.ApiClient;
import com.lzy.okserver.ParseUtils;
import com.lzy.okserver.SDKBaseUrl;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Response;

public class Category implements Serializable{

	/**
	 * Open-ended string map; this class fixes no keys for it.
	 */
	private HashMap<String, String> ExtendData;
	private String Title;
	private long UserId;
	private String Description;
	private String TopContents;
	/**
	 * TotalContentCount is a String while ContentCount and ObjectCount are ints; nothing here
	 * links them.
	 */
	private String TotalContentCount;
	private String HierarchyName;
	private String CategoryId;
	private String Type;
	private String TypeDescription;
	private int RecordCount;
	private String ObjectExternalId;
	private String ObjectType;
	private String ObjectTypeDescription;

	public String getObjectExternalId() {
		return ObjectExternalId;
	}

	public void setObjectExternalId(String objectExternalId) {
		ObjectExternalId = objectExternalId;
	}

	public String getObjectId() {
		return ObjectId;
	}

	public void setObjectId(String objectId) {
		ObjectId = objectId;
	}

	private String ObjectId;

	public String getObjectType() {
		return ObjectType;
	}

	public void setObjectType(String objectType) {
		ObjectType = objectType;
	}

	public String getObjectTypeDescription() {
		return ObjectTypeDescription;
	}

	public void setObjectTypeDescription(String objectTypeDescription) {
		ObjectTypeDescription = objectTypeDescription;
	}

	/**
	 * IsSelect and IsFirst, unlike the other flags, are returned as raw strings without
	 * conversion.
	 */
	public String getIsSelect() {
		return IsSelect;
	}

	public void setIsSelect(String isSelect) {
		IsSelect = isSelect;
	}

	private String IsSelect;

	public int getContentCount() {
		return ContentCount;
	}

	public void setContentCount(int contentCount) {
		ContentCount = contentCount;
	}

	private int ContentCount;

	public int getObjectCount() {
		return ObjectCount;
	}

	public void setObjectCount(int objectCount) {
		ObjectCount = objectCount;
	}

	private int ObjectCount;

	public String getIsFirst() {
		return IsFirst;
	}

	public void setIsFirst(String isFirst) {
		IsFirst = isFirst;
	}

	private String IsFirst;

	public void setTitle(String title) {
		Title = title;
	}

	public String getTitle() {
		return Title;
	}

	public String getAggregations() {
		return Aggregations;
	}

	public void setAggregations(String aggregations) {
		Aggregations = aggregations;
	}

	private String Aggregations;

	public long getParentId() {
		return ParentId;
	}

	public void setParentId(long ParentId) {
		this.ParentId = ParentId;
	}

	private long ParentId;

	public int getChildCount() {
		return ChildCount;
	}

	public void setChildCount(int ChildCount) {
		this.ChildCount = ChildCount;
	}

	private int ChildCount;
	public long getProductId() {
		return ProductId;
	}

	public void setProductId(long ProductId) {
		this.ProductId = ProductId;
	}

	public long getPriority() {
		return Priority;
	}

	public void setPriority(long Priority) {
		this.Priority = Priority;
	}

	public String getCoverUrl() {
		return CoverUrl;
	}

	public void setCoverUrl(String CoverUrl) {
		this.CoverUrl = CoverUrl;
	}

	private long ProductId;
	private long Priority;
	private String CoverUrl;

	/**
	 * Child categories of the same type; null until set, so code walking the tree must guard for
	 * it.
	 */
	private ArrayList<Category> Child;

	public ArrayList<Category> getChild() {
		return Child;
	}

	public void setChild(ArrayList<Category> Child) {
		this.Child = Child;
	}

	/**
	 * The setter takes the raw string and the getter returns a boolean, so the value given to
	 * setIsHasChild is not what getIsHasChild returns; the conversion rule lives in
	 * ParseUtils.getBoolean.
	 */
	public boolean getIsHasChild() {
		return ParseUtils.getBoolean(IsHasChild);
	}

	public void setIsHasChild(String isHasChild) {
		IsHasChild = isHasChild;
	}

	private String IsHasChild;

	public String getTypeDescription() {
		return TypeDescription;
	}

	public void setTypeDescription(String typeDescription) {
		TypeDescription = typeDescription;
	}

	public String getType() {
		return Type;
	}

	public void setType(String Type) {
		this.Type = Type;
	}

	public String getCategoryId() {
		return CategoryId;
	}

	public void setCategoryId(String categoryId) {
		CategoryId = categoryId;
	}

	public HashMap<String, String> getExtendData() {
		return ExtendData;
	}

	public void setExtendData(HashMap<String, String> extendData) {
		this.ExtendData = extendData;
	}

	/**
	 * Level is a byte, so only values from -128 to 127 fit.
	 */
	private byte Level;

	public byte getLevel() {
		return Level;
	}

	public void setLevel(byte level) {
		this.Level = level;
	}

	private long Id;

	public long getId() {
		return Id;
	}

	public void setId(long id) {
		this.Id = id;
	}

	private String CreateTime;

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		this.CreateTime = createTime;
	}

	private String SynchronizedTime;

	public String getSynchronizedTime() {
		return SynchronizedTime;
	}

	public void setSynchronizedTime(String synchronizedTime) {
		this.SynchronizedTime = synchronizedTime;
	}

	private String IconUrl;

	public String getIconUrl() {
		return IconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.IconUrl = iconUrl;
	}

	public String getExternalId() {
		return ExternalId;
	}

	public void setExternalId(String externalId) {
		ExternalId = externalId;
	}

	private String ExternalId;

	public String getCategoryExternalId() {
		return CategoryExternalId;
	}

	public void setCategoryExternalId(String categoryExternalId) {
		CategoryExternalId = categoryExternalId;
	}

	public String getParentExternalId() {
		return ParentExternalId;
	}

	public void setParentExternalId(String parentExternalId) {
		ParentExternalId = parentExternalId;
	}

	private String CategoryExternalId;
	private String ParentExternalId;

	public String getHierarchyName() {
		return HierarchyName;
	}

	public void setHierarchyName(String HierarchyName) {
		this.HierarchyName = HierarchyName;
	}

	public boolean getIsEditable() {
		return ParseUtils.getBoolean(IsEditable);
	}

	public void setIsEditable(String isEditable) {
		IsEditable = isEditable;
	}

	private String IsEditable;
	private String IsSynchronized;

	public boolean getIsSynchronized() {
		return ParseUtils.getBoolean(IsSynchronized);
	}

	public void setIsSynchronized(String isSynchronized) {
		IsSynchronized = isSynchronized;
	}

	private String IsDeleted;

	public boolean getIsDeleted() {
		return ParseUtils.getBoolean(IsDeleted);
	}

	public void setIsDeleted(String isDeleted) {
		IsDeleted = isDeleted;
	}

	private String UpdateTime;

	public String getUpdateTime() {
		return UpdateTime;
	}

	public void setUpdateTime(String updateTime) {
		UpdateTime = updateTime;
	}

	public long getUserId() {
		return UserId;
	}

	public void setUserId(long userId) {
		UserId = userId;
	}

	/**
	 * Pid is a separate field from ParentId; the class does not keep them in step.
	 */
	public long getPid() {
		return Pid;
	}

	public void setPid(long pid) {
		Pid = pid;
	}

	private long Pid;

	public String getDescription() {
		return this.Description;
	}

	public void setDescription(String description) {
		this.Description = description;
	}

	public String getTopContents() {
		return this.TopContents;
	}

	public void setTopContents(String topContents) {
		this.TopContents = topContents;
	}

	public String getTotalContentCount() {
		return this.TotalContentCount;
	}

	public void setTotalContentCount(String totalContentCount) {
		this.TotalContentCount = totalContentCount;
	}

	public int getRecordCount() {
		return this.RecordCount;
	}

	public void setRecordCount(int RecordCount) {
		this.RecordCount = RecordCount;
	}

	//获取分类列表，一级目录
	public static BaseResponse<DataList<Category>> first_cat(Object tag, final String name, StringCallback callback) {
		// Requests the first-level category list by GET. With a null callback it blocks and
		// returns the parsed envelope, or null when there is no response, a status outside 200–299
		// or an IOException; with a callback it starts the request, returns null at once and
		// leaves parsing to the callback.
		try {
			HttpParams params = new HttpParams();
			params.put("name", name);
			params.put("ApiName", "/v1/frontend/category/first-cat");
			// System parameters go in before getToken so the token is requested with the full
			// parameter set; the Token entry itself is added only after.
			ApiClient.setSystemParameters(params);
			String token = ApiClient.getToken(params);
			params.put("Token", token);

			if (callback == null) {
				// This overload returns the Response directly, so the calling thread waits until
				// the reply arrives.
				Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
				if (response != null && response.isSuccessful()) {
					// body().string() reads the whole body into memory and can be consumed only
					// once.
					String json = response.body().string();
					// The anonymous TypeToken subclass keeps the full generic type, a DataList of
					// Category inside BaseResponse, so the parser can build the nested list.
					BaseResponse<DataList<Category>> data = ParseUtils.fromJson(json,
							new TypeToken<BaseResponse<DataList<Category>>>() {
							}.getType());
					return data;
				}
			} else {
				// The StringCallback gets the reply as text, so turning it into a BaseResponse is
				// its job.
				ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, callback);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached in callback mode, on an unsuccessful or missing response, and after an
		// IOException, which is only printed.
		return null;
	}

	//按对象ID删除分类对象
	public static BaseResponse deleteCategoryObjectByObjectId(Object tag, final long objectId, final String hierarchyName, final int objectType, StringCallback callback) {
		// Sends the delete request for objectId within hierarchyName and objectType by POST, with
		// the same blocking-or-callback split and the same null returns as first_cat.
		try {
			HttpParams params = new HttpParams();
			params.put("objectId", objectId);
			params.put("hierarchyName", hierarchyName);
			params.put("objectType", objectType);
			// Unlike the other calls here, this ApiName has no leading slash.
			params.put("ApiName", "Category/DeleteCategoryObjectByObjectId");
			ApiClient.setSystemParameters(params);
			String token = ApiClient.getToken(params);
			params.put("Token", token);

			if (callback == null) {
				Response response = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params);
				if (response != null && response.isSuccessful()) {
					String json = response.body().string();
					// A raw BaseResponse is parsed, so no element type is supplied for Data.
					BaseResponse data = ParseUtils.fromJson(json,
							new TypeToken<BaseResponse>() {
							}.getType());
					return data;
				}
			} else {
				ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params, callback);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Fetches resources for objectTypeId and aqrExternalId, with sortType, sortFieldName, cp and
	 * ps passed as given, from JYConfig.API_JY_BASE_URL through ApiClient.getKeZhi rather than
	 * get; the null-callback path returns a BaseResponse of JYResource or null under the same
	 * conditions as first_cat.
	 */
	public static BaseResponse<JYResource> getResourceList(Object tag,String objectTypeId,String aqrExternalId,String sortType,String sortFieldName,int cp,int ps,StringCallback callback){
		try {
			HttpParams params = new HttpParams();
			params.put("objectTypeId", objectTypeId);
			// The key AqrExternalId is capitalized while the other argument keys are not; the
			// server sees the names exactly as written.
			params.put("AqrExternalId", aqrExternalId);
			params.put("sortType", sortType);
			params.put("sortFieldName", sortFieldName);
			params.put("cp", cp);
			params.put("ps", ps);
			params.put("ApiName", "/fulltext/net/fulltext/resourcelist");
			ApiClient.setSystemParameters(params);
			String token = ApiClient.getToken(params);
			params.put("Token", token);

			if (callback == null) {
				Response response = ApiClient.getKeZhi(tag, JYConfig.API_JY_BASE_URL, params);
				if (response != null && response.isSuccessful()) {
					String json = response.body().string();
					// Data is parsed straight into a JYResource, not into a DataList wrapper.
					BaseResponse<JYResource> data = ParseUtils.fromJson(json,
							new TypeToken<BaseResponse<JYResource>>() {
							}.getType());
					return data;
				}
			} else {
				ApiClient.getKeZhi(tag, JYConfig.API_JY_BASE_URL, params, callback);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

}
