/*
 * A plain mutable record of many values held in private fields, read and written through getters
 * and setters that store and return values as given, with no validation, parsing, defaults or
 * copying. No constructor is declared, so a new instance starts with every number at 0 and every
 * String and map at null until set. Several fields have a setter but no getter, so Java code can
 * write them but cannot read them back through this class.
 */
package com.artifex.mupdf.fitz.bean;

import java.util.ArrayList;
import java.util.HashMap;

public class KeZhiContent {

    /**
     * The int fields here and below take any value in the int range, negatives included, since no
     * setter checks its argument.
     */
    private int RecordCount;
    private int ActionType;
    private int AuthorizeCount;
    private int TotalSeconds;
    /**
     * UserId and the other fields ending in Id are long, except AppId, which is int, and
     * DataFileExternalId, ExternalId, GroupExternalId, CategoryId and AqrId, which are Strings;
     * mixing the kinds needs an explicit conversion.
     */
    private long UserId;
    private String Hierarchy;
    private String Extension;
    /**
     * IsSynchronized and the other fields named Is followed by a capital letter are Strings, not
     * booleans; nothing here converts or checks their text, so callers compare the strings
     * themselves.
     */
    private String IsSynchronized;
    private int AppId;
    private String DataFileExternalId;
    private long Id;
    private long GroupId;
    /**
     * IpNumber is a long while Ip is a String; the two are stored independently and nothing keeps
     * them in step.
     */
    private long IpNumber;
    /**
     * PayMoney and Price are Strings while CurrentPrice and MarketPrice are doubles, so arithmetic
     * across them needs parsing first.
     */
    private String PayMoney;
    /**
     * No range is enforced, so any double, negative values and NaN included, is stored as given.
     */
    private double Percentage;
    private String Number;
    private String Isbn;
    private String Abstracts;
    private String UpdateTime;
    private String Title;
    private long DefaultFileId;
    private String CoverUrl;
    private long ParentId;
    private String MediaType;
    private String MediaTypeDescription;
    private String IsPrivate;
    private String IsFavorite;
    private String ObjectTypeDescription;
    private String TypeDescription;
    private int RecommendNum;
    private int PictureTotal;
    private int VideoTotal;
    private int FileSize;
    private int Sales;
    private String SaleStrategy;
    private String Process;
    private int ReadCount;
    /**
     * CommentList, Data and ExtendData are HashMaps from String to String and stay null until a
     * setter supplies one.
     */
    private HashMap<String, String> CommentList;
    private String Author;
    private String AllowDownLoad;
    private String Description;
    private String Url;
    private int ObjectType;
    private long ContentId;
    private int NumberOfPages;
    private String IssueDate;
    private String Publisher;
    private String CreateTime;
    private String Price;
    private String PublishDate;
    private String TableOfContents;
    /**
     * A byte, so it spans only -128 to 127.
     */
    private byte AuditState;
    private String AuditDescription;
    /**
     * Held as a binary double, so decimal amounts are approximate; for example 0.1 + 0.2 gives
     * 0.30000000000000004, not 0.3.
     */
    private double CurrentPrice;
    private long ProductId;
    private String Name;
    /**
     * Data is a map separate from ExtendData and CommentList; none of the three is merged with
     * another.
     */
    private HashMap<String, String> Data;
    private int EncryptCount;
    private String AuthorizeUrl;
    private String AuthorizeEndTime;
    private String AuthorizeStartTime;
    private long ObjectId;
    private int ViewCount;
    private long OrganizationId;
    private long BookListId;
    private String OnShelfDate;
    private double MarketPrice;
    private String HierarchyTitle;
    private String HierarchyName;
    private String SynchronizedTime;
    private String ExternalId;
    private String GroupExternalId;
    /**
     * AdoptionRecommendCount and Count are Strings rather than numbers, so reading them as numbers
     * needs parsing, and Integer.parseInt throws NumberFormatException on non-numeric text.
     */
    private String AdoptionRecommendCount;
    private String DefaultFileExtension;
    private String ExternalReadingUrl;
    private String CategoryId;
    private long DeviceCount;
    private String AqrId;
    private HashMap<String, String> ExtendData;
    private String DeviceToken;
    private String IsDeleted;
    private String IsContainer;
    private String Query;
    private String Ip;
    private String IsRecommend;
    /**
     * The field is named Object, yet ArrayList<Object> in its type still means java.lang.Object,
     * because Java reads a name in a type position as a type, not a variable.
     */
    private HashMap<String, ArrayList<Object>> Object;
    private long HierarchyId;
    private String Count;
    private String DeleteTime;
    private String ActionDescription;
    private String IsVirtualProduct;
    private String IsOnShelf;
    private String IsPublished;
    private String IsIndexed;
    private int BooksTotal;

    /**
     * Setter-only: there is no getActionDescription, so the value cannot be read back through this
     * class.
     */
    public void setActionDescription(String actionDescription) {
        this.ActionDescription = actionDescription;
    }

    public int getActionType() {
        return ActionType;
    }

    public void setActionType(int ActionType) {
        // The parameter shares the field's name, so this. is what makes the assignment reach the
        // field; without it the parameter would be assigned to itself. The same holds for the
        // setters below.
        this.ActionType = ActionType;
    }

    public String getAdoptionRecommendCount() {
        return AdoptionRecommendCount;
    }

    public void setAdoptionRecommendCount(String AdoptionRecommendCount) {
        this.AdoptionRecommendCount = AdoptionRecommendCount;
    }

    public int getAppId() {
        return AppId;
    }

    public void setAppId(int AppId) {
        this.AppId = AppId;
    }

    public String getAqrId() {
        return AqrId;
    }

    public void setAqrId(String AqrId) {
        this.AqrId = AqrId;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String CategoryId) {
        this.CategoryId = CategoryId;
    }

    public HashMap<String, String> getCommentList() {
        // Returns the stored map itself, so changes made through the result alter this object's
        // state.
        return CommentList;
    }

    public void setCommentList(HashMap<String, String> CommentList) {
        // Keeps the caller's map by reference; later changes the caller makes to it show through
        // getCommentList.
        this.CommentList = CommentList;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

    public String getDataFileExternalId() {
        return DataFileExternalId;
    }

    public void setDataFileExternalId(String DataFileExternalId) {
        this.DataFileExternalId = DataFileExternalId;
    }

    public String getDeleteTime() {
        return DeleteTime;
    }

    public void setDeleteTime(String DeleteTime) {
        this.DeleteTime = DeleteTime;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String DeviceToken) {
        this.DeviceToken = DeviceToken;
    }

    public HashMap<String, String> getExtendData() {
        return ExtendData;
    }

    public void setExtendData(HashMap<String, String> ExtendData) {
        this.ExtendData = ExtendData;
    }

    public String getGroupExternalId() {
        return GroupExternalId;
    }

    public void setGroupExternalId(String GroupExternalId) {
        this.GroupExternalId = GroupExternalId;
    }

    public String getHierarchy() {
        return Hierarchy;
    }

    public void setHierarchy(String Hierarchy) {
        this.Hierarchy = Hierarchy;
    }

    public long getId() {
        return Id;
    }

    public void setId(long Id) {
        // Id is a long separate from ObjectId, ContentId and ProductId; setting one leaves the
        // others untouched.
        this.Id = Id;
    }

    public String getIp() {
        return Ip;
    }

    public void setIp(String Ip) {
        this.Ip = Ip;
    }

    public long getIpNumber() {
        return IpNumber;
    }

    public void setIpNumber(long IpNumber) {
        this.IpNumber = IpNumber;
    }

    public void setIsRecommend(String IsRecommend) {
        this.IsRecommend = IsRecommend;
    }

    public String getIsbn() {
        return Isbn;
    }

    public void setIsbn(String Isbn) {
        this.Isbn = Isbn;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String Number) {
        this.Number = Number;
    }

    public HashMap<String, ArrayList<Object>> getObject() {
        // The list elements are typed Object, so readers must cast each one to whatever type was
        // put in.
        return Object;
    }

    public void setObject(HashMap<String, ArrayList<Object>> Object) {
        // Stores the map reference as given; nothing copies the map or its lists.
        this.Object = Object;
    }

    public long getObjectId() {
        return ObjectId;
    }

    public void setObjectId(long ObjectId) {
        this.ObjectId = ObjectId;
    }

    public long getOrganizationId() {
        return OrganizationId;
    }

    public void setOrganizationId(long OrganizationId) {
        this.OrganizationId = OrganizationId;
    }

    public String getQuery() {
        return Query;
    }

    public void setQuery(String Query) {
        this.Query = Query;
    }

    public int getRecordCount() {
        // Returns 0 for an instance that was never filled in, which cannot be told apart from a
        // real stored zero.
        return RecordCount;
    }

    public void setRecordCount(int RecordCount) {
        this.RecordCount = RecordCount;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long UserId) {
        this.UserId = UserId;
    }

    public long getGroupId() {
        return GroupId;
    }

    public void setGroupId(long GroupId) {
        this.GroupId = GroupId;
    }

    public String getOnShelfDate() {
        return OnShelfDate;
    }

    public void setOnShelfDate(String OnShelfDate) {
        this.OnShelfDate = OnShelfDate;
    }

    public long getBookListId() {
        return BookListId;
    }

    public void setBookListId(long BookListId) {
        this.BookListId = BookListId;
    }

    public String getAuthorizeStartTime() {
        return AuthorizeStartTime;
    }

    public void setAuthorizeStartTime(String AuthorizeStartTime) {
        this.AuthorizeStartTime = AuthorizeStartTime;
    }

    public String getAuthorizeEndTime() {
        return AuthorizeEndTime;
    }

    public void setAuthorizeEndTime(String AuthorizeEndTime) {
        this.AuthorizeEndTime = AuthorizeEndTime;
    }

    public long getHierarchyId() {
        return HierarchyId;
    }

    public void setHierarchyId(long HierarchyId) {
        this.HierarchyId = HierarchyId;
    }

    public String getHierarchyName() {
        return HierarchyName;
    }

    public void setHierarchyName(String HierarchyName) {
        this.HierarchyName = HierarchyName;
    }

    public String getHierarchyTitle() {
        return HierarchyTitle;
    }

    public void setHierarchyTitle(String HierarchyTitle) {
        this.HierarchyTitle = HierarchyTitle;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    /**
     * Setter-only, like the other String flags except IsFavorite; nothing in this class reads
     * AllowDownLoad back.
     */
    public void setAllowDownLoad(String AllowDownLoad) {
        this.AllowDownLoad = AllowDownLoad;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getAbstracts() {
        return Abstracts;
    }

    public void setAbstracts(String Abstracts) {
        this.Abstracts = Abstracts;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public void setObjectType(int ObjectType) {
        this.ObjectType = ObjectType;
    }

    public long getContentId() {
        return ContentId;
    }

    public void setContentId(long ContentId) {
        this.ContentId = ContentId;
    }

    public int getNumberOfPages() {
        return NumberOfPages;
    }

    public void setNumberOfPages(int NumberOfPages) {
        this.NumberOfPages = NumberOfPages;
    }

    public String getIssueDate() {
        // IssueDate, PublishDate, CreateTime and the other time fields are kept as unparsed
        // Strings, so no format is checked and ordering them needs parsing first.
        return IssueDate;
    }

    public void setIssueDate(String IssueDate) {
        this.IssueDate = IssueDate;
    }

    public String getPublisher() {
        return Publisher;
    }

    public void setPublisher(String Publisher) {
        this.Publisher = Publisher;
    }

    public double getPercentage() {
        return Percentage;
    }

    public void setPercentage(double Percentage) {
        // Any double is accepted; no bound such as 0 to 100 or 0 to 1 is applied.
        this.Percentage = Percentage;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public void setPublishDate(String PublishDate) {
        this.PublishDate = PublishDate;
    }

    public String getSynchronizedTime() {
        return SynchronizedTime;
    }

    public void setSynchronizedTime(String SynchronizedTime) {
        this.SynchronizedTime = SynchronizedTime;
    }

    public String getExternalId() {
        return ExternalId;
    }

    public void setExternalId(String ExternalId) {
        this.ExternalId = ExternalId;
    }

    public String getExternalReadingUrl() {
        return ExternalReadingUrl;
    }

    public void setExternalReadingUrl(String ExternalReadingUrl) {
        this.ExternalReadingUrl = ExternalReadingUrl;
    }

    public String getTableOfContents() {
        return TableOfContents;
    }

    public void setTableOfContents(String TableOfContents) {
        this.TableOfContents = TableOfContents;
    }

    public byte getAuditState() {
        // Returns the raw byte, so a value that was cast down from above 127 comes back negative.
        return AuditState;
    }

    /**
     * An int argument needs a (byte) cast, which keeps the low 8 bits: (byte) 200 stores -56 and
     * (byte) 256 stores 0.
     */
    public void setAuditState(byte AuditState) {
        this.AuditState = AuditState;
    }

    public String getAuditDescription() {
        return AuditDescription;
    }

    public void setAuditDescription(String AuditDescription) {
        this.AuditDescription = AuditDescription;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public void setCoverUrl(String CoverUrl) {
        this.CoverUrl = CoverUrl;
    }

    public double getMarketPrice() {
        // Returns 0.0 when unset, the same as a stored 0.0.
        return MarketPrice;
    }

    public void setMarketPrice(double MarketPrice) {
        this.MarketPrice = MarketPrice;
    }

    public double getCurrentPrice() {
        return CurrentPrice;
    }

    public void setCurrentPrice(double CurrentPrice) {
        this.CurrentPrice = CurrentPrice;
    }

    public long getProductId() {
        return ProductId;
    }

    public void setProductId(long ProductId) {
        this.ProductId = ProductId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public HashMap<String, String> getData() {
        return Data;
    }

    public void setData(HashMap<String, String> Data) {
        this.Data = Data;
    }

    public String getAuthorizeUrl() {
        return AuthorizeUrl;
    }

    public void setAuthorizeUrl(String AuthorizeUrl) {
        this.AuthorizeUrl = AuthorizeUrl;
    }

    public int getAuthorizeCount() {
        return AuthorizeCount;
    }

    public void setAuthorizeCount(int AuthorizeCount) {
        this.AuthorizeCount = AuthorizeCount;
    }

    public String getExtension() {
        return Extension;
    }

    public void setExtension(String Extension) {
        this.Extension = Extension;
    }

    public String getDefaultFileExtension() {
        return DefaultFileExtension;
    }

    public void setDefaultFileExtension(String DefaultFileExtension) {
        this.DefaultFileExtension = DefaultFileExtension;
    }

    public int getFileSize() {
        // FileSize is an int, so the largest value it holds is 2147483647; a long from elsewhere
        // must be narrowed with a cast, which wraps larger values.
        return FileSize;
    }

    public void setFileSize(int FileSize) {
        this.FileSize = FileSize;
    }

    /**
     * These setters store flags that have no matching getter in this class.
     */
    public void setIsSynchronized(String IsSynchronized) {
        this.IsSynchronized = IsSynchronized;
    }

    public void setIsOnShelf(String IsOnShelf) {
        this.IsOnShelf = IsOnShelf;
    }

    public void setIsPublished(String IsPublished) {
        this.IsPublished = IsPublished;
    }

    public void setIsIndexed(String IsIndexed) {
        this.IsIndexed = IsIndexed;
    }

    public void setIsContainer(String IsContainer) {
        this.IsContainer = IsContainer;
    }

    public void setIsPrivate(String IsPrivate) {
        this.IsPrivate = IsPrivate;
    }

    public void setIsVirtualProduct(String IsVirtualProduct) {
        this.IsVirtualProduct = IsVirtualProduct;
    }

    public void setIsDeleted(String IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int ViewCount) {
        this.ViewCount = ViewCount;
    }

    public long getParentId() {
        // Returns 0 when unset; nothing here checks ParentId against Id or HierarchyId.
        return ParentId;
    }

    public void setParentId(long ParentId) {
        this.ParentId = ParentId;
    }

    public String getMediaType() {
        return MediaType;
    }

    public void setMediaType(String MediaType) {
        this.MediaType = MediaType;
    }

    public String getMediaTypeDescription() {
        return MediaTypeDescription;
    }

    public void setMediaTypeDescription(String MediaTypeDescription) {
        this.MediaTypeDescription = MediaTypeDescription;
    }

    /**
     * IsFavorite is the only field named Is followed by a capitalised word that also has a getter.
     */
    public String getIsFavorite() {
        return IsFavorite;
    }

    public void setIsFavorite(String IsFavorite) {
        this.IsFavorite = IsFavorite;
    }

    public String getObjectTypeDescription() {
        return ObjectTypeDescription;
    }

    public void setObjectTypeDescription(String ObjectTypeDescription) {
        this.ObjectTypeDescription = ObjectTypeDescription;
    }

    public String getTypeDescription() {
        return TypeDescription;
    }

    public void setTypeDescription(String TypeDescription) {
        this.TypeDescription = TypeDescription;
    }

    public int getRecommendNum() {
        return RecommendNum;
    }

    public void setRecommendNum(int RecommendNum) {
        this.RecommendNum = RecommendNum;
    }

    public long getDeviceCount() {
        // DeviceCount is a long, unlike the int counters around it, so it converts to int only
        // with a cast that can wrap.
        return DeviceCount;
    }

    public void setDeviceCount(long DeviceCount) {
        this.DeviceCount = DeviceCount;
    }

    public int getTotalSeconds() {
        // An int of seconds tops out at 2147483647, about 68 years (2147483647 / 31536000 ≈ 68.1).
        return TotalSeconds;
    }

    public void setTotalSeconds(int TotalSeconds) {
        this.TotalSeconds = TotalSeconds;
    }

    public int getBooksTotal() {
        return BooksTotal;
    }

    public void setBooksTotal(int BooksTotal) {
        // Stores the argument directly; BooksTotal, PictureTotal and VideoTotal are independent
        // and no sum of them is kept.
        this.BooksTotal = BooksTotal;
    }

    public int getPictureTotal() {
        return PictureTotal;
    }

    public void setPictureTotal(int PictureTotal) {
        this.PictureTotal = PictureTotal;
    }

    public int getVideoTotal() {
        return VideoTotal;
    }

    public void setVideoTotal(int VideoTotal) {
        this.VideoTotal = VideoTotal;
    }

    public int getSales() {
        return Sales;
    }

    public void setSales(int Sales) {
        this.Sales = Sales;
    }

    public String getSaleStrategy() {
        return SaleStrategy;
    }

    public void setSaleStrategy(String SaleStrategy) {
        this.SaleStrategy = SaleStrategy;
    }

    public String getProcess() {
        return Process;
    }

    public void setProcess(String Process) {
        this.Process = Process;
    }

    public int getReadCount() {
        // ReadCount and ViewCount are separate ints; neither setter touches the other.
        return ReadCount;
    }

    public void setReadCount(int ReadCount) {
        this.ReadCount = ReadCount;
    }


    public String getPayMoney() {
        // Returned as the stored String with no parsing or formatting.
        return PayMoney;
    }

    public void setPayMoney(String PayMoney) {
        this.PayMoney = PayMoney;
    }
    public int getEncryptCount() {
        return EncryptCount;
    }

    public void setEncryptCount(int EncryptCount) {
        this.EncryptCount = EncryptCount;
    }

    public long getDefaultFileId() {
        // DefaultFileId is a long and DefaultFileExtension a separate String; setting one does not
        // update the other.
        return DefaultFileId;
    }

    public void setDefaultFileId(long DefaultFileId) {
        this.DefaultFileId = DefaultFileId;
    }


}
