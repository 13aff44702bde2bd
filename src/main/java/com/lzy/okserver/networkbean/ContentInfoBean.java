/*
 * Describes one content item as a serializable data holder with no behaviour beyond field access:
 * each private field is reached only through a plain getter and setter that neither validate nor
 * convert. Scalar fields mix int flags and identifiers, a long Id, double prices and string
 * timestamps. Nested lists carry SkusBean, PropertyValuesBean and UserInteractivesBean records
 * from this package next to plain string, integer and long lists. An ObjectCounterBean from
 * another package hangs off the ObjectCounter field. Nothing enforces any call order; an instance
 * is simply filled and then read.
 */
package com.lzy.okserver.networkbean;

import com.galronor.readbox.bean.ObjectCounterBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and bytes written under the old shape will then fail to deserialize
 * into the new one.
 */
public class ContentInfoBean implements Serializable {

    /**
     * Field names are capitalised as written. When a reflective JSON binder such as Gson fills
     * this bean with default naming, each field is matched by its exact name, so renaming a field
     * changes which key it receives.
     */
    private int AuditState;
    private int IsDeleted;
    private int NumberOfPages;
    private int ShopId;
    private int AqrId;
    /**
     * Id is the one long identifier here; UserId, ShopId, ParentId and the other id fields are
     * int, so a value above 2147483647 fits only in Id.
     */
    private long Id;
    private int ContentType;
    private int IsIndexed;
    private String Author;
    private int IsPublished;
    private String ExternalId;
    /**
     * Timestamps are kept as raw strings with no parsing, so any format check or comparison is
     * left to the reader.
     */
    private String UpdateTime;
    private int UserId;
    private int ParentId;
    private String CoverUrl;
    private String Title;
    private String CreateTime;
    /**
     * MinPrice and MaxPrice are doubles, unlike the int prices in SkusBean; nothing here keeps
     * MinPrice at or below MaxPrice.
     */
    private double MinPrice;
    private ObjectCounterBean ObjectCounter;
    private String Publisher;
    private int UserType;
    private double MaxPrice;
    private int IsOnShelf;
    /**
     * List fields stay null on a fresh instance until a setter or binder assigns them, so callers
     * must check for null before iterating.
     */
    private List<SkusBean> Skus;
    private List<String> FlatPropertyValue;
    private List<Integer> OrganizationIds;
    private List<String> UserAnswers;
    private List<PropertyValuesBean> PropertyValues;
    private List<Long> OrderIds;
    private List<String> ObjectRelations;
    private List<UserInteractivesBean> UserInteractives;
    private List<String> ProductIds;
    private List<String> Authors;
    private int ContainVedio;
    private int IsContainer;
    private int ObjectTypeId;
    private int ViewNumber;

    public int getObjectTypeId() {
        return ObjectTypeId;
    }

    public void setObjectTypeId(int objectTypeId) {
        ObjectTypeId = objectTypeId;
    }

    public int getContainVedio() {
        return ContainVedio;
    }

    public void setContainVedio(int containVedio) {
        ContainVedio = containVedio;
    }

    public int getIsContainer() {
        return IsContainer;
    }

    public void setIsContainer(int isContainer) {
        IsContainer = isContainer;
    }

    public int getViewNumber() {
        return ViewNumber;
    }

    public void setViewNumber(int viewNumber) {
        ViewNumber = viewNumber;
    }

    /**
     * IsPrivate's accessors sit above its declaration further down; Java allows this because field
     * order inside a class does not affect member access.
     */
    public int getIsPrivate() {
        return IsPrivate;
    }

    public void setIsPrivate(int isPrivate) {
        IsPrivate = isPrivate;
    }

    /**
     * Declared after the accessors that use it but otherwise like the other int flags, defaulting
     * to 0 on a new instance.
     */
    private int IsPrivate;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getAuditState() {
        return AuditState;
    }

    public void setAuditState(int AuditState) {
        this.AuditState = AuditState;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public int getNumberOfPages() {
        return NumberOfPages;
    }

    public void setNumberOfPages(int NumberOfPages) {
        this.NumberOfPages = NumberOfPages;
    }

    public int getShopId() {
        return ShopId;
    }

    public void setShopId(int ShopId) {
        this.ShopId = ShopId;
    }

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public int getContentType() {
        return ContentType;
    }

    public void setContentType(int ContentType) {
        this.ContentType = ContentType;
    }

    public int getIsIndexed() {
        return IsIndexed;
    }

    public void setIsIndexed(int IsIndexed) {
        this.IsIndexed = IsIndexed;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public int getIsPublished() {
        return IsPublished;
    }

    public void setIsPublished(int IsPublished) {
        this.IsPublished = IsPublished;
    }

    public String getExternalId() {
        return ExternalId;
    }

    public void setExternalId(String ExternalId) {
        this.ExternalId = ExternalId;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int ParentId) {
        this.ParentId = ParentId;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public void setCoverUrl(String CoverUrl) {
        this.CoverUrl = CoverUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this bean.
     */
    public ObjectCounterBean getObjectCounter() {
        return ObjectCounter;
    }

    public void setObjectCounter(ObjectCounterBean ObjectCounter) {
        this.ObjectCounter = ObjectCounter;
    }

    public int getAqrId() {
        return AqrId;
    }

    public void setAqrId(int AqrId) {
        this.AqrId = AqrId;
    }

    public double getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(double MinPrice) {
        this.MinPrice = MinPrice;
    }

    public String getPublisher() {
        return Publisher;
    }

    public void setPublisher(String Publisher) {
        this.Publisher = Publisher;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public double getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(double MaxPrice) {
        this.MaxPrice = MaxPrice;
    }

    public int getIsOnShelf() {
        return IsOnShelf;
    }

    public void setIsOnShelf(int IsOnShelf) {
        this.IsOnShelf = IsOnShelf;
    }

    /**
     * Hands back the same list object that was set, not a copy; adding to or removing from it
     * alters this bean's contents.
     */
    public List<SkusBean> getSkus() {
        return Skus;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up here
     * too.
     */
    public void setSkus(List<SkusBean> Skus) {
        this.Skus = Skus;
    }

    public List<String> getFlatPropertyValue() {
        return FlatPropertyValue;
    }

    public void setFlatPropertyValue(List<String> FlatPropertyValue) {
        this.FlatPropertyValue = FlatPropertyValue;
    }

    public List<Integer> getOrganizationIds() {
        return OrganizationIds;
    }

    public void setOrganizationIds(List<Integer> OrganizationIds) {
        this.OrganizationIds = OrganizationIds;
    }

    public List<String> getUserAnswers() {
        return UserAnswers;
    }

    public void setUserAnswers(List<String> UserAnswers) {
        this.UserAnswers = UserAnswers;
    }

    public List<PropertyValuesBean> getPropertyValues() {
        return PropertyValues;
    }

    public void setPropertyValues(List<PropertyValuesBean> PropertyValues) {
        this.PropertyValues = PropertyValues;
    }

    public List<Long> getOrderIds() {
        return OrderIds;
    }

    public void setOrderIds(List<Long> OrderIds) {
        this.OrderIds = OrderIds;
    }

    public List<String> getObjectRelations() {
        return ObjectRelations;
    }

    public void setObjectRelations(List<String> ObjectRelations) {
        this.ObjectRelations = ObjectRelations;
    }

    public List<UserInteractivesBean> getUserInteractives() {
        return UserInteractives;
    }

    public void setUserInteractives(List<UserInteractivesBean> UserInteractives) {
        this.UserInteractives = UserInteractives;
    }

    public List<String> getProductIds() {
        return ProductIds;
    }

    public void setProductIds(List<String> ProductIds) {
        this.ProductIds = ProductIds;
    }

    public List<String> getAuthors() {
        return Authors;
    }

    public void setAuthors(List<String> Authors) {
        this.Authors = Authors;
    }

}
