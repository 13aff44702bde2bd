/*
 * Holds one resource record as a flat set of private fields, reached only through getters and
 * setters, with no logic linking one field to another. Most accessors pass a value in or out
 * unchanged. A group of flag-like fields is stored as strings and turned into booleans by
 * ParseUtils.getBoolean on every read, so their setters take text while their getters return
 * boolean. The four map-typed fields hold whatever map the caller passes, by reference. Numeric
 * fields read as 0 and object fields as null until a setter runs.
 */
package org.geometerplus.android.fbreader.core;

import com.lzy.okserver.ParseUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Mutable bean with only the implicit no-argument constructor and no equals, hashCode or toString
 * override, so two instances with equal contents still compare by identity. Nothing is
 * synchronized, so one instance shared across threads needs locking by the caller.
 */
public class ResourceInfo {
    private String Name;
    private String CoverUrl;
    private String Extension;
    //Id
    private long Id;
    //对象id
    private long ObjectId;
    //描述
    private String Description;

    private String Title;
    /**
     * 组织id
     */
    private long OrganizationId;
    /**
     * 用户id
     */
    private long UserId;
    /**
     * Timestamps here, such as CreateTime, OnShelfDate, UpdateTime and the authorize start and end
     * times, are kept as raw strings with no parsing or format check, so a caller that needs a
     * date must parse and handle bad text itself.
     */
    private String CreateTime;
    private int ObjectType;
    /**
     * Stored independently of the string Ip field; no setter updates one from the other, so the
     * two can disagree.
     */
    private long IpNumber;
    private String Author;
    /**
     * 价格
     */
    private String Price;
    /**
     * Stored as given with no range check, so neither a 0–1 nor a 0–100 scale is enforced.
     */
    private double Percentage;
    private String Isbn;
    private int Sales;
    private String OnShelfDate;
    private int RecordCount;
    private long GroupId;
    private String Query;
    private String DataFileExternalId;
    private int ReadCount;
    private long ProductId;
    private String Url;
    //进度
    private String Process;
    private String GroupExternalId;
    /**
     * Count and Number are strings, unlike the int counters such as RecordCount and ReadCount, so
     * numeric use needs parsing and can fail on non-numeric text.
     */
    private String Count;
    private String Number;
    /**
     * Held as a string while most other ids here are long, so comparing it with a numeric id needs
     * an explicit conversion.
     */
    private String CategoryId;
    /**
     * 发售策略
     */
    private String SaleStrategy;
    private int EncryptCount;
    private String path;

    /**
     * The path accessors sit among the field declarations; Java allows members in any order, so
     * this placement has no effect on behavior.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    private String cachePath;
    private int AppId;
    /**
     * Stored as text but read back through getActionDescription as a boolean, so the original
     * string cannot be retrieved from this object.
     */
    private String ActionDescription;
    private int ActionType;
    /**
     * 是否允许下载
     */
    private String AllowDownLoad;
    /**
     * 授权码
     */
    private String secretKey;
    /**
     * 授权次数
     */
    private int AuthorizeCount;
    private String AqrId;
    //授权网址
    private String AuthorizeUrl;
    private String AuthorizeStartTime;
    private String AuthorizeEndTime;
    /**
     * 二级分类
     */
    private long HierarchyId;
    private String HierarchyName;
    private String HierarchyTitle;
    /**
     * A string, not an int, so callers that add or compare counts must parse it first.
     */
    private String AdoptionRecommendCount;
    //ip地址
    private String Ip;
    //是否是推荐
    private String IsRecommend;
    //是否删除
    private String IsDeleted;
    private long BookListId;
    private String DeleteTime;

    private String MediaType;
    private String MediaTypeDescription;
    //收藏
    private String IsFavorite;
    private String ObjectTypeDescription;

    private String TypeDescription;

    /**
     * Hierarchy, HierarchyId, HierarchyName and HierarchyTitle are set separately; none is derived
     * from another, so updating one leaves the rest unchanged.
     */
    private String Hierarchy;

    //是否同步
    private String IsSynchronized;
    //是否上架
    private String IsOnShelf;
    //是否发布
    private String IsPublished;
    private String IsIndexed;
    //是否是容器
    private String IsContainer;
    //是否是私有的
    private String IsPrivate;
    //是否是虚拟课程
    private String IsVirtualProduct;
    //父亲Id
    private long ParentId;
    private String ParentTitle;
    private long DeviceCount;
    //推荐数量
    private int RecommendNum;

    private int TotalSeconds;
    //书籍的总数量
    private int BooksTotal;
    //图片的总数量
    private int PictureTotal;
    //视频的总数量
    private int VideoTotal;
    /**
     * 用户设备
     */
    private String DeviceToken;
    /**
     * 视图量
     */
    private int ViewCount;
    //内容id
    private long ContentId;

    /**
     * Kept by reference: getCommentList returns this same map, so changes made through the
     * returned map change this object, and a caller that keeps the map it passed in still sees
     * later edits.
     */
    private HashMap<String, String> CommentList;
    //市场价格
    private double MarketPrice;
    private String TableOfContents;
    //现价
    private double CurrentPrice;
    /**
     * Same reference rule as CommentList; null until setExtendData runs, so callers must check
     * before reading keys.
     */
    private HashMap<String, String> ExtendData;
    //审核状态
    private byte AuditState;
    private String AuditDescription;
    //外部id
    private String ExternalId;
    //对外阅读连接
    private String ExternalReadingUrl;
    //更新时间
    private String UpdateTime;
    //同步时间
    private String SynchronizedTime;
    //出版时间
    private String PublishDate;
    //总页数
    private int NumberOfPages;
    /**
     * An int holds at most 2147483647, so any larger value cannot be represented in this field.
     */
    private int FileSize;
    private String IssueDate;
    private String Publisher;
    //默认的fileId
    private long DefaultFileId;
    private String DefaultFileExtension;
    //支付金额
    private String PayMoney;
    /**
     * The field name Object does not hide java.lang.Object in type positions such as the ArrayList
     * element type here, because Java resolves a type argument as a type name, not a variable.
     */
    private HashMap<String, ArrayList<Object>> Object;
    /**
     * Another caller-owned map held by reference, with the same null-until-set rule as ExtendData.
     */
    private HashMap<String, String> Data;

    public HashMap<String, String> getCommentList() {
        return CommentList;
    }

    public void setCommentList(HashMap<String, String> commentList) {
        CommentList = commentList;
    }

    public String getCachePath() {
        return cachePath;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    /**
     * Returns ParseUtils.getBoolean of the stored string, so the getter and setter types differ:
     * setActionDescription takes text, this returns boolean.
     */
    public boolean getActionDescription() {
        return ParseUtils.getBoolean(ActionDescription);
    }

    public void setActionDescription(String actionDescription) {
        ActionDescription = actionDescription;
    }

    public int getActionType() {
        return ActionType;
    }

    public void setActionType(int actionType) {
        ActionType = actionType;
    }

    public String getAdoptionRecommendCount() {
        return AdoptionRecommendCount;
    }

    public void setAdoptionRecommendCount(String adoptionRecommendCount) {
        AdoptionRecommendCount = adoptionRecommendCount;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public int getAppId() {
        return AppId;
    }

    public void setAppId(int appId) {
        AppId = appId;
    }

    public String getAqrId() {
        return AqrId;
    }

    public void setAqrId(String aqrId) {
        AqrId = aqrId;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getDataFileExternalId() {
        return DataFileExternalId;
    }

    public void setDataFileExternalId(String dataFileExternalId) {
        DataFileExternalId = dataFileExternalId;
    }

    /**
     * 删除的时间
     */

    public String getDeleteTime() {
        return DeleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        DeleteTime = deleteTime;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public HashMap<String, String> getExtendData() {
        return ExtendData;
    }

    public void setExtendData(HashMap<String, String> extendData) {
        ExtendData = extendData;
    }

    public String getGroupExternalId() {
        return GroupExternalId;
    }

    public void setGroupExternalId(String groupExternalId) {
        GroupExternalId = groupExternalId;
    }

    public String getHierarchy() {
        return Hierarchy;
    }

    public void setHierarchy(String hierarchy) {
        Hierarchy = hierarchy;
    }

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public String getIp() {
        return Ip;
    }

    public void setIp(String ip) {
        Ip = ip;
    }

    public long getIpNumber() {
        return IpNumber;
    }

    public void setIpNumber(long ipNumber) {
        IpNumber = ipNumber;
    }

    /**
     * Converts the stored string on every call; nothing is cached, so a later setIsRecommend is
     * seen at once.
     */
    public boolean getIsRecommend() {
        return ParseUtils.getBoolean(IsRecommend);
    }

    public void setIsRecommend(String isRecommend) {
        IsRecommend = isRecommend;
    }

    public String getIsbn() {
        return Isbn;
    }

    public void setIsbn(String isbn) {
        Isbn = isbn;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    /**
     * Returns the stored map itself, so adding to a list inside it changes this object's data.
     */
    public HashMap<String, ArrayList<Object>> getObject() {
        return Object;
    }

    public void setObject(HashMap<String, ArrayList<Object>> object) {
        Object = object;
    }

    public long getObjectId() {
        return ObjectId;
    }

    public void setObjectId(long objectId) {
        ObjectId = objectId;
    }

    public long getOrganizationId() {
        return OrganizationId;
    }

    public void setOrganizationId(long organizationId) {
        OrganizationId = organizationId;
    }

    public String getQuery() {
        return Query;
    }

    public void setQuery(String query) {
        Query = query;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(int recordCount) {
        RecordCount = recordCount;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public long getGroupId() {
        return GroupId;
    }

    public void setGroupId(long groupId) {
        GroupId = groupId;
    }

    public String getOnShelfDate() {
        return OnShelfDate;
    }

    public void setOnShelfDate(String onShelfDate) {
        OnShelfDate = onShelfDate;
    }

    public long getBookListId() {
        return BookListId;
    }

    public void setBookListId(long bookListId) {
        BookListId = bookListId;
    }

    public String getAuthorizeStartTime() {
        return AuthorizeStartTime;
    }

    public void setAuthorizeStartTime(String authorizeStartTime) {
        AuthorizeStartTime = authorizeStartTime;
    }

    public String getAuthorizeEndTime() {
        return AuthorizeEndTime;
    }

    public void setAuthorizeEndTime(String authorizeEndTime) {
        AuthorizeEndTime = authorizeEndTime;
    }

    public long getHierarchyId() {
        return HierarchyId;
    }

    public void setHierarchyId(long hierarchyId) {
        HierarchyId = hierarchyId;
    }

    public String getHierarchyName() {
        return HierarchyName;
    }

    public void setHierarchyName(String hierarchyName) {
        HierarchyName = hierarchyName;
    }

    public String getHierarchyTitle() {
        return HierarchyTitle;
    }

    public void setHierarchyTitle(String hierarchyTitle) {
        HierarchyTitle = hierarchyTitle;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    /**
     * Like the other flag getters, the answer comes from ParseUtils.getBoolean on the raw text;
     * the boolean is not stored.
     */
    public boolean getAllowDownLoad() {
        return ParseUtils.getBoolean(AllowDownLoad);
    }

    public void setAllowDownLoad(String allowDownLoad) {
        AllowDownLoad = allowDownLoad;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * Abstracts is declared just below these accessors; as with path, field position does not
     * matter to Java.
     */
    public String getAbstracts() {
        return Abstracts;
    }

    public void setAbstracts(String abstracts) {
        Abstracts = abstracts;
    }

    private String Abstracts;

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getObjectType() {
        return ObjectType;
    }

    public void setObjectType(int objectType) {
        ObjectType = objectType;
    }

    public long getContentId() {
        return ContentId;
    }

    public void setContentId(long contentId) {
        ContentId = contentId;
    }

    public int getNumberOfPages() {
        return NumberOfPages;
    }

    public void setNumberOfPages(int numberOfPages) {
        NumberOfPages = numberOfPages;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public void setIssueDate(String issueDate) {
        IssueDate = issueDate;
    }

    public String getPublisher() {
        return Publisher;
    }

    public void setPublisher(String publisher) {
        Publisher = publisher;
    }

    public double getPercentage() {
        return Percentage;
    }

    public void setPercentage(double percentage) {
        Percentage = percentage;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * Price is text while MarketPrice and CurrentPrice are doubles; nothing here converts between
     * them or keeps them equal.
     */
    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public void setPublishDate(String publishDate) {
        PublishDate = publishDate;
    }

    public String getSynchronizedTime() {
        return SynchronizedTime;
    }

    public void setSynchronizedTime(String synchronizedTime) {
        SynchronizedTime = synchronizedTime;
    }

    public String getExternalId() {
        return ExternalId;
    }

    public void setExternalId(String externalId) {
        ExternalId = externalId;
    }

    public String getExternalReadingUrl() {
        return ExternalReadingUrl;
    }

    public void setExternalReadingUrl(String externalReadingUrl) {
        ExternalReadingUrl = externalReadingUrl;
    }

    public String getTableOfContents() {
        return TableOfContents;
    }

    public void setTableOfContents(String tableOfContents) {
        TableOfContents = tableOfContents;
    }

    /**
     * A byte holds only -128 to 127, so a wider value narrowed by a cast before setAuditState
     * wraps around, for example 200 becomes -56.
     */
    public byte getAuditState() {
        return AuditState;
    }

    public void setAuditState(byte auditState) {
        AuditState = auditState;
    }

    public String getAuditDescription() {
        return AuditDescription;
    }

    public void setAuditDescription(String auditDescription) {
        AuditDescription = auditDescription;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        CoverUrl = coverUrl;
    }

    public double getMarketPrice() {
        return MarketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        MarketPrice = marketPrice;
    }

    public double getCurrentPrice() {
        return CurrentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        CurrentPrice = currentPrice;
    }

    public long getProductId() {
        return ProductId;
    }

    public void setProductId(long productId) {
        ProductId = productId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public HashMap<String, String> getData() {
        return Data;
    }

    public void setData(HashMap<String, String> data) {
        Data = data;
    }

    public String getAuthorizeUrl() {
        return AuthorizeUrl;
    }

    public void setAuthorizeUrl(String authorizeUrl) {
        AuthorizeUrl = authorizeUrl;
    }

    public int getAuthorizeCount() {
        return AuthorizeCount;
    }

    public void setAuthorizeCount(int authorizeCount) {
        AuthorizeCount = authorizeCount;
    }

    public String getExtension() {
        return Extension;
    }

    public void setExtension(String extension) {
        Extension = extension;
    }

    public String getDefaultFileExtension() {
        return DefaultFileExtension;
    }

    public void setDefaultFileExtension(String defaultFileExtension) {
        DefaultFileExtension = defaultFileExtension;
    }

    public int getFileSize() {
        return FileSize;
    }

    public void setFileSize(int fileSize) {
        FileSize = fileSize;
    }

    /**
     * This and the following Is* getters up to getIsDeleted each apply ParseUtils.getBoolean to
     * their own string field on every call.
     */
    public boolean getIsSynchronized() {
        return ParseUtils.getBoolean(IsSynchronized);
    }

    public void setIsSynchronized(String isSynchronized) {
        IsSynchronized = isSynchronized;
    }

    public boolean getIsOnShelf() {
        return ParseUtils.getBoolean(IsOnShelf);
    }

    public void setIsOnShelf(String isOnShelf) {
        IsOnShelf = isOnShelf;
    }

    public boolean getIsPublished() {
        return ParseUtils.getBoolean(IsPublished);
    }

    public void setIsPublished(String isPublished) {
        IsPublished = isPublished;
    }

    public boolean getIsIndexed() {
        return ParseUtils.getBoolean(IsIndexed);
    }

    public void setIsIndexed(String isIndexed) {
        IsIndexed = isIndexed;
    }

    public boolean getIsContainer() {
        return ParseUtils.getBoolean(IsContainer);
    }

    public void setIsContainer(String isContainer) {
        IsContainer = isContainer;
    }

    public boolean getIsPrivate() {
        return ParseUtils.getBoolean(IsPrivate);
    }

    public void setIsPrivate(String isPrivate) {
        IsPrivate = isPrivate;
    }

    public boolean getIsVirtualProduct() {
        return ParseUtils.getBoolean(IsVirtualProduct);
    }

    public void setIsVirtualProduct(String isVirtualProduct) {
        IsVirtualProduct = isVirtualProduct;
    }

    public boolean getIsDeleted() {
        return ParseUtils.getBoolean(IsDeleted);
    }

    public void setIsDeleted(String isDeleted) {
        IsDeleted = isDeleted;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public long getParentId() {
        return ParentId;
    }

    public void setParentId(long parentId) {
        ParentId = parentId;
    }

    public String getMediaType() {
        return MediaType;
    }

    public void setMediaType(String mediaType) {
        MediaType = mediaType;
    }

    public String getMediaTypeDescription() {
        return MediaTypeDescription;
    }

    public void setMediaTypeDescription(String mediaTypeDescription) {
        MediaTypeDescription = mediaTypeDescription;
    }

    /**
     * Unlike the neighbouring Is* getters, this returns the raw string without
     * ParseUtils.getBoolean, so callers must interpret the text themselves.
     */
    public String getIsFavorite() {
        return IsFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        IsFavorite = isFavorite;
    }

    public String getObjectTypeDescription() {
        return ObjectTypeDescription;
    }

    public void setObjectTypeDescription(String objectTypeDescription) {
        ObjectTypeDescription = objectTypeDescription;
    }

    public String getTypeDescription() {
        return TypeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        TypeDescription = typeDescription;
    }

    public int getRecommendNum() {
        return RecommendNum;
    }

    public void setRecommendNum(int recommendNum) {
        RecommendNum = recommendNum;
    }

    public long getDeviceCount() {
        return DeviceCount;
    }

    public void setDeviceCount(long deviceCount) {
        DeviceCount = deviceCount;
    }

    public int getTotalSeconds() {
        return TotalSeconds;
    }

    public void setTotalSeconds(int totalSeconds) {
        TotalSeconds = totalSeconds;
    }

    public int getBooksTotal() {
        return BooksTotal;
    }

    public void setBooksTotal(int booksTotal) {
        BooksTotal = booksTotal;
    }

    public int getPictureTotal() {
        return PictureTotal;
    }

    public void setPictureTotal(int pictureTotal) {
        PictureTotal = pictureTotal;
    }

    public int getVideoTotal() {
        return VideoTotal;
    }

    public void setVideoTotal(int videoTotal) {
        VideoTotal = videoTotal;
    }

    public int getSales() {
        return Sales;
    }

    public void setSales(int sales) {
        Sales = sales;
    }

    public String getSaleStrategy() {
        return SaleStrategy;
    }

    public void setSaleStrategy(String saleStrategy) {
        SaleStrategy = saleStrategy;
    }

    public String getParentTitle() {
        return ParentTitle;
    }

    public void setParentTitle(String parentTitle) {
        ParentTitle = parentTitle;
    }

    public String getProcess() {
        return Process;
    }

    public void setProcess(String process) {
        Process = process;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int readCount) {
        ReadCount = readCount;
    }

    /**
     * Amount kept as text, like Price, so any arithmetic requires parsing by the caller.
     */
    public String getPayMoney() {
        return PayMoney;
    }

    public void setPayMoney(String payMoney) {
        PayMoney = payMoney;
    }

    public int getEncryptCount() {
        return EncryptCount;
    }

    public void setEncryptCount(int encryptCount) {
        EncryptCount = encryptCount;
    }

    /**
     * DefaultFileId and DefaultFileExtension are set separately; nothing checks that they describe
     * the same file.
     */
    public long getDefaultFileId() {
        return DefaultFileId;
    }

    public void setDefaultFileId(long defaultFileId) {
        DefaultFileId = defaultFileId;
    }
}
