/*
 * Holds one catalog item as a plain mutable record: every field is private and is reached only
 * through a getter and a setter that store or return it with no checks, conversion or defaults.
 * Yes/no properties come in two kinds. IsConcern through IsShare are booleans read by isIsX, while
 * IsContainer, IsPublished, IsOnShelf, IsPrivate, IsIndexed and IsDeleted are ints read by getIsX,
 * so callers compare those to a value instead of testing truth. Nested data arrives as a BookBean
 * and a list of SkusBean, and JYResource carries pages of these items in its ItemList.
 */
package com.galronor.readbox.bean;

import com.lzy.okserver.networkbean.SkusBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable covers the whole object graph: Java serialization also writes Book, every element
 * of Skus and the CategoryIds list, so each of those objects must be serializable too or writing
 * an instance throws NotSerializableException.
 */
public class ItemListBean implements Serializable {

    /**
     * Field names start with a capital letter and are kept exactly as written; if instances are
     * filled by a field-based JSON mapper such as Gson, keys bind to these names, so renaming a
     * field changes which key fills it. Until a setter runs, booleans read false, ints 0 and
     * object fields null.
     */
    private boolean IsConcern;
    private boolean IsCollected;
    private boolean IsVip;
    private int LearnCount;
    private boolean IsNewTag;
    private boolean IsBuyed;
    private boolean IsOrdered;
    private boolean IsAgree;
    private boolean IsShare;
    /**
     * ParentId is an int while Id and AqrId are longs, so a parent identifier above 2147483647
     * cannot be stored here even though Id could hold it.
     */
    private int ParentId;
    private String ExternalUrl;
    private String Title;
    private String Author;
    private String Publisher;
    /**
     * IssueDate, CreateTime and UpdateTime stay raw strings; nothing here parses them, so sorting
     * or comparing them depends on the text format they happen to hold.
     */
    private String IssueDate;
    private String Abstracts;
    private String Description;
    private String CoverUrl;
    /**
     * MinPrice and MaxPrice are independent ints with no check that MinPrice is not above
     * MaxPrice, and an unset price reads as 0, the same as a real zero.
     */
    private int MinPrice;
    private int MaxPrice;
    private int AuditState;
    private String AuditDescription;
    /**
     * This and the other int Is fields accept any int, not only 0 and 1.
     */
    private int IsContainer;
    private int ObjectTypeId;
    private int IsPublished;
    private String CreateTime;
    private int IsOnShelf;
    private int IsPrivate;
    private int IsIndexed;
    private String UpdateTime;
    private int IsDeleted;
    private String Tags;
    private int NumberOfPages;
    private long AqrId;
    private String AqrExternalId;
    private String ObjectTypeDescription;
    private BookBean Book;
    private long Id;
    private String ExternalId;
    /**
     * The list setters keep the caller's list reference and the getters hand the same reference
     * back, so a change made through either side is seen by both; an unset list reads null, not
     * empty.
     */
    private List<SkusBean> Skus;
    private List<Integer> CategoryIds;

    /**
     * The accessor adds "is" to a field already named IsConcern, giving isIsConcern; JavaBeans
     * introspection derives the property name from the method, so it reports isConcern rather than
     * IsConcern.
     */
    public boolean isIsConcern() {
        return IsConcern;
    }

    public void setIsConcern(boolean isConcern) {
        this.IsConcern = isConcern;
    }

    public boolean isIsCollected() {
        return IsCollected;
    }

    public void setIsCollected(boolean isCollected) {
        this.IsCollected = isCollected;
    }

    public boolean isIsVip() {
        return IsVip;
    }

    public void setIsVip(boolean isVip) {
        this.IsVip = isVip;
    }

    public int getLearnCount() {
        return LearnCount;
    }

    public void setLearnCount(int learnCount) {
        this.LearnCount = learnCount;
    }

    public boolean isIsNewTag() {
        return IsNewTag;
    }

    public void setIsNewTag(boolean isNewTag) {
        this.IsNewTag = isNewTag;
    }

    public boolean isIsBuyed() {
        return IsBuyed;
    }

    public void setIsBuyed(boolean isBuyed) {
        this.IsBuyed = isBuyed;
    }

    public boolean isIsOrdered() {
        return IsOrdered;
    }

    public void setIsOrdered(boolean isOrdered) {
        this.IsOrdered = isOrdered;
    }

    public boolean isIsAgree() {
        return IsAgree;
    }

    public void setIsAgree(boolean isAgree) {
        this.IsAgree = isAgree;
    }

    public boolean isIsShare() {
        return IsShare;
    }

    public void setIsShare(boolean isShare) {
        this.IsShare = isShare;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int ParentId) {
        this.ParentId = ParentId;
    }

    public String getExternalUrl() {
        return ExternalUrl;
    }

    public void setExternalUrl(String ExternalUrl) {
        this.ExternalUrl = ExternalUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public String getPublisher() {
        return Publisher;
    }

    public void setPublisher(String Publisher) {
        this.Publisher = Publisher;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public void setIssueDate(String IssueDate) {
        this.IssueDate = IssueDate;
    }

    public String getAbstracts() {
        return Abstracts;
    }

    public void setAbstracts(String Abstracts) {
        this.Abstracts = Abstracts;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public void setCoverUrl(String CoverUrl) {
        this.CoverUrl = CoverUrl;
    }

    public int getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(int MinPrice) {
        this.MinPrice = MinPrice;
    }

    public int getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(int MaxPrice) {
        this.MaxPrice = MaxPrice;
    }

    public int getAuditState() {
        return AuditState;
    }

    public void setAuditState(int AuditState) {
        this.AuditState = AuditState;
    }

    public String getAuditDescription() {
        return AuditDescription;
    }

    public void setAuditDescription(String AuditDescription) {
        this.AuditDescription = AuditDescription;
    }

    public int getIsContainer() {
        return IsContainer;
    }

    public void setIsContainer(int IsContainer) {
        this.IsContainer = IsContainer;
    }

    public int getObjectTypeId() {
        return ObjectTypeId;
    }

    public void setObjectTypeId(int ObjectTypeId) {
        this.ObjectTypeId = ObjectTypeId;
    }

    public int getIsPublished() {
        return IsPublished;
    }

    public void setIsPublished(int IsPublished) {
        this.IsPublished = IsPublished;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getIsOnShelf() {
        return IsOnShelf;
    }

    public void setIsOnShelf(int IsOnShelf) {
        this.IsOnShelf = IsOnShelf;
    }

    public int getIsPrivate() {
        return IsPrivate;
    }

    public void setIsPrivate(int IsPrivate) {
        this.IsPrivate = IsPrivate;
    }

    public int getIsIndexed() {
        return IsIndexed;
    }

    public void setIsIndexed(int IsIndexed) {
        this.IsIndexed = IsIndexed;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public String getTags() {
        return Tags;
    }

    public void setTags(String Tags) {
        this.Tags = Tags;
    }

    public int getNumberOfPages() {
        return NumberOfPages;
    }

    public void setNumberOfPages(int NumberOfPages) {
        this.NumberOfPages = NumberOfPages;
    }

    public long getAqrId() {
        return AqrId;
    }

    public void setAqrId(long AqrId) {
        this.AqrId = AqrId;
    }

    public String getAqrExternalId() {
        return AqrExternalId;
    }

    public void setAqrExternalId(String AqrExternalId) {
        this.AqrExternalId = AqrExternalId;
    }

    public String getObjectTypeDescription() {
        return ObjectTypeDescription;
    }

    public void setObjectTypeDescription(String ObjectTypeDescription) {
        this.ObjectTypeDescription = ObjectTypeDescription;
    }

    /**
     * Returns the stored BookBean itself, so edits to it change this item's book; null until
     * setBook runs.
     */
    public BookBean getBook() {
        return Book;
    }

    public void setBook(BookBean Book) {
        this.Book = Book;
    }

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public String getExternalId() {
        return ExternalId;
    }

    public void setExternalId(String ExternalId) {
        this.ExternalId = ExternalId;
    }

    public List<SkusBean> getSkus() {
        return Skus;
    }

    public void setSkus(List<SkusBean> Skus) {
        this.Skus = Skus;
    }

    public List<Integer> getCategoryIds() {
        return CategoryIds;
    }

    public void setCategoryIds(List<Integer> CategoryIds) {
        this.CategoryIds = CategoryIds;
    }

}
