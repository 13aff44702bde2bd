/*
 * Holds one content record as the server returns it and bundles the static request helpers that
 * fetch or change such records. The instance side is a flat Serializable bean in which three lists
 * and one single field hold Content again, so one parsed response can carry a tree of records.
 * Several String fields are turned into booleans only in their getters, through
 * ParseUtils.getBoolean. Every static helper fills an OkGo HttpParams map with its own keys plus
 * an ApiName, lets ApiClient add system parameters, then adds a Token computed from that map, and
 * sends it to SDKBaseUrl.API_BASE_URL. With a null StringCallback the helper waits for the
 * Response and parses the body with a Gson TypeToken into a BaseResponse; with a callback it hands
 * the request to ApiClient and returns null at once.
 */
package com.galronor.readbox.bean;

import com.google.gson.reflect.TypeToken;
import com.galronor.readbox.pdf.TableOfContent;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okserver.ApiClient;
import com.lzy.okserver.ParseUtils;
import com.lzy.okserver.SDKBaseUrl;
import com.lzy.okserver.networkbean.Search;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Response;

/**
 * Java serialization writes every non-transient field, so the element types held here must also be
 * serializable, or writeObject throws NotSerializableException. That covers Category,
 * TableOfContent, Aggregations and whatever sits in the maps, including the ArrayList<Object>
 * values. No serialVersionUID is declared, so the JVM derives one from the shape of the class.
 * Adding, removing or retyping members changes it, and instances serialized earlier then fail to
 * deserialize with InvalidClassException.
 */
public class Content implements Serializable {
  private long GroupId;
  /**
   * Child records of this same class. ItemList, RecommendBooks and RelationContents are three
   * independent lists, and every setter here only assigns, so nothing moves entries between them.
   * Their getters return the stored list itself, so a caller that adds or removes entries changes
   * this object.
   */
  private ArrayList<Content> ItemList;
  private String OnShelfDate;
  private double Percentage;
  private String PublishDate;
  private long BookListId;
  private String AuthorizeStartTime;
  private int RecommendNum;
  private String AuthorizeEndTime;
  private String Process;
  private String Title;
  private long HierarchyId;
  private String Name;
  private String HierarchyTitle;
  private String CoverUrl;
  private long ObjectId;
  private String Url;
  private int AuthorizeCount;
  private ArrayList<Category> CategoryList;
  private String AuthorizeUrl;
  private int FileSize;
  private long DeviceCount;
  private long UserId;
  private ArrayList<Content> RecommendBooks;
  private String TypeDescription;
  private String ExternalReadingUrl;
  private long OrganizationId;
  private String AqrId;
  private double MarketPrice;
  private long ProductId;
  private int BooksTotal;
  private String ObjectTypeDescription;
  private String HierarchyName;
  private String AdoptionRecommendCount;
  private String DefaultFileExtension;
  private int ActionType;
  private String Price;
  private int EncryptCount;
  private String SynchronizedTime;
  private int ObjectType;
  private String IsContainer;
  private long DefaultFileId;
  private String SaleStrategy;
  private String Extension;
  private int Sales;
  private String MediaType;
  private String Publisher;
  private int ReadCount;
  private int PictureTotal;
  private String PayMoney;
  private String IsPrivate;
  private double CurrentPrice;
  private int VideoTotal;
  private int ViewCount;
  private String Isbn;
  private int TotalSeconds;
  /**
   * TableOfContentList, the TableOfContent list below and the TableOfContents String are three
   * separate fields with separate accessors. Setting one leaves the other two untouched, so code
   * that reads a table of contents must pick the field the response actually filled.
   */
  private ArrayList<TableOfContent> TableOfContentList;
  private String MediaTypeDescription;
  private String Abstracts;
  private String DeleteTime;
  private String UpdateTime;
  private long ParentId;
  private String ParentTitle;
  private ArrayList<Content> RelationContents;
  private String TableOfContents;
  private String AuditDescription;
  /**
   * This field has the same simple name as the imported TableOfContent type. Inside the generic
   * argument the name can only be a type, but in an expression within this class a qualified name
   * starting with TableOfContent is read as this field, because Java prefers a variable over a
   * type when a name could be either.
   */
  private ArrayList<TableOfContent> TableOfContent;
  private ArrayList<Aggregations> Aggregations;
  private String ExternalId;
  private String IsVirtualProduct;
  private String CategoryId;
  private String GroupExternalId;
  /**
   * Id, ContentId, ObjectId, ParentId and ProductId are separate long fields, and each is 0 until
   * it is set. A 0 therefore cannot be told apart from a record that lacks that id, and helpers
   * such as shelf, bookshelf and getDetail send a 0 unchanged.
   */
  private long Id;
  private String IsRecommend;
  private String Description;
  private String AllowDownLoad;
  /**
   * A single nested record whose field name equals the class name. Java resolves an ambiguous name
   * to the variable first, so a qualified call written as Content.something inside this class
   * refers to this instance field; inside the static helpers below that is a compile error.
   */
  private Content Content;
  private int NumberOfPages;
  private String IssueDate;
  private long ContentId;
  private String CreateTime;
  /**
   * A byte holds only -128 to 127. A caller converting an int must cast, and the cast wraps values
   * outside that range: 200 becomes -56.
   */
  private byte AuditState;
  private String DataFileExternalId;
  private String IsOnShelf;
  private String IsPublished;
  private String IsIndexed;
  private String IsDeleted;

  private String Query;
  private String DeviceToken;
  private String Hierarchy;
  /**
   * IpNumber is a long kept beside the String Ip. The two are set independently, and nothing in
   * this class keeps them consistent.
   */
  private long IpNumber;
  private int AppId;
  private int RecordCount;
  /**
   * ExtendData, Data and CommentList map String keys to String values only. Object below is the
   * only map here whose values are lists.
   */
  private HashMap<String,String> ExtendData;
  private HashMap<String,String> Data;
  /**
   * The field is named Object, but in type positions such as ArrayList<Object> and the Object tag
   * parameters of the helpers, the name still means java.lang.Object, because those positions
   * accept only types.
   */
  private HashMap<String,ArrayList<Object>> Object;
  private HashMap<String,String> CommentList;
  private String IsSynchronized;
  private String Ip;
  /**
   * Count is text while RecordCount is an int. Neither is computed from the size of any list in
   * this class; each reflects only what was parsed or set.
   */
  private String Count;

  /**
   * Reads the stored text through ParseUtils.getBoolean on every call and caches nothing. A later
   * setActionDescription therefore changes the next result.
   */
  public boolean getActionDescription() {
    return ParseUtils.getBoolean(ActionDescription);
  }

  public void setActionDescription(String actionDescription) {
    ActionDescription = actionDescription;
  }

  /**
   * Declared after its accessors. Java allows this because a field's scope is the whole class
   * body, so the order of members here has no effect on behaviour.
   */
  private String ActionDescription;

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

  public ArrayList<Aggregations> getAggregations() {
    return Aggregations;
  }

  public void setAggregations(ArrayList<Aggregations> aggregations) {
    Aggregations = aggregations;
  }

  public int getAppId() {
    return AppId;
  }

  public void setAppId(int appId) {
    AppId = appId;
  }

  /**
   * Helpers such as checkPdf and outLimitResource take aqrId as an argument and, being static,
   * never read this field. A caller who wants this record's value must pass getAqrId() itself.
   */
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

  public HashMap<String, String> getCommentList() {
    return CommentList;
  }

  public void setCommentList(HashMap<String, String> commentList) {
    CommentList = commentList;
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
   * Like the other getters backed by ParseUtils.getBoolean, this returns a boolean while the
   * setter takes a String. setIsRecommend(getIsRecommend()) does not compile unless the boolean is
   * first turned back into text.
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
   * Returns the map itself. Its list elements are typed Object, so callers must cast each one, and
   * a wrong cast fails only at runtime with ClassCastException.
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

  public ArrayList<Content> getRelationContents() {
    return RelationContents;
  }

  public void setRelationContents(ArrayList<Content> relationContents) {
    RelationContents = relationContents;
  }

  public ArrayList<TableOfContent> getTableOfContent() {
    return TableOfContent;
  }

  public void setTableOfContent(ArrayList<TableOfContent> tableOfContent) {
    TableOfContent = tableOfContent;
  }

  public ArrayList<TableOfContent> getTableOfContentList() {
    return TableOfContentList;
  }

  public void setTableOfContentList(ArrayList<TableOfContent> tableOfContentList) {
    TableOfContentList = tableOfContentList;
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
   * The result is recomputed from the stored String each time, so it tracks whatever
   * setAllowDownLoad last stored.
   */
  public boolean getAllowDownLoad() {
    return ParseUtils.getBoolean(AllowDownLoad);
  }

  public void setAllowDownLoad(String allowDownLoad) {
    AllowDownLoad = allowDownLoad;
  }

  /**
   * Null until a nested record is set, so a chained call such as getContent().getTitle() needs a
   * null check first.
   */
  public Content getContent() {
    return Content;
  }

  public void setContent(Content content) {
    Content = content;
  }

  public String getDescription() {
    return Description;
  }

  public void setDescription(String description) {
    Description = description;
  }

  public String getAbstracts() {
    return Abstracts;
  }

  public void setAbstracts(String abstracts) {
    Abstracts = abstracts;
  }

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

  /**
   * Percentage is a double that reads 0.0 until set, the same value a real zero would give.
   */
  public double getPercentage() {
    return Percentage;
  }

  public void setPercentage(double percentage) {
    Percentage = percentage;
  }

  public ArrayList<Category> getCategoryList() {
    return CategoryList;
  }

  public void setCategoryList(ArrayList<Category> categoryList) {
    CategoryList = categoryList;
  }

  public String getCreateTime() {
    return CreateTime;
  }

  public void setCreateTime(String createTime) {
    CreateTime = createTime;
  }

  /**
   * Price is kept as a String, while MarketPrice and CurrentPrice are doubles. The three are
   * unrelated fields, so any arithmetic on Price needs parsing first.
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

  /**
   * double values such as 0.1 are binary approximations, so sums of prices read here can show
   * rounding: 0.1 + 0.2 gives 0.30000000000000004.
   */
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

  /**
   * An int tops out at 2,147,483,647, so sizes above that cannot be stored here without wrapping.
   */
  public int getFileSize() {
    return FileSize;
  }

  public void setFileSize(int fileSize) {
    FileSize = fileSize;
  }

  public boolean getIsSynchronized() {
    return ParseUtils.getBoolean(IsSynchronized);
  }

  public void setIsSynchronized(String isSynchronized) {
    IsSynchronized = isSynchronized;
  }

  /**
   * This is the record's own flag. The update and list1 helpers send their own isOnShelf argument
   * and neither read nor change this field.
   */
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

  /**
   * The isIndex value sent by indexResourceCheckout and indexResourceList is a separate argument;
   * those helpers do not read this field.
   */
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

  /**
   * getContents sends its own isDeleted argument and does not consult this field.
   */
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
   * Unlike the other Is-prefixed getters, this one returns the stored String unchanged rather than
   * a boolean, so callers compare the text themselves.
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

  public ArrayList<Content> getRecommendBooks() {
    return RecommendBooks;
  }

  public void setRecommendBooks(ArrayList<Content> recommendBooks) {
    RecommendBooks = recommendBooks;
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

  public ArrayList<Content> getItemList() {
    return ItemList;
  }

  public void setItemList(ArrayList<Content> itemList) {
    ItemList = itemList;
  }

  /**
   * Held in seconds as an int. Converting to milliseconds in int arithmetic overflows above
   * 2,147,483 seconds, roughly 24.8 days, so multiply as a long.
   */
  public int getTotalSeconds() {
    return TotalSeconds;
  }

  public void setTotalSeconds(int totalSeconds) {
    TotalSeconds = totalSeconds;
  }

  /**
   * Author, Number and IsFavorite are declared after getters that already use them. Java accepts
   * this because field scope covers the whole class body.
   */
  private String Author;
  private String Number;
  private String IsFavorite;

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

  public long getDefaultFileId() {
    return DefaultFileId;
  }

  public void setDefaultFileId(long defaultFileId) {
    DefaultFileId = defaultFileId;
  }

  /**
   * Fetches records wrapped in a DataList. This is the only helper here that sends pg; the other
   * paged helpers send cp with ps. Example: userRecommend(tag, 1, 1, 20, 0, 42L, 7L, null) sends
   * objectType=1, pg=1, ps=20, islookself=0, userid=42 and organizationId=7, then waits for the
   * Response. Any 2xx status returns the parsed BaseResponse, while a 404 or 500 gives null.
   * Passing a callback sends the same request and returns null immediately, leaving the result to
   * the callback.
   */
  public static BaseResponse<DataList<Content>> userRecommend(Object tag, int objectType, int pg, int ps, int islookself, long userid, long organizationId, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      // The numeric arguments are added through HttpParams' numeric put overloads, so they are
      // stored as their decimal text; userid 42L becomes 42.
      params.put("objectType", objectType);
      params.put("pg", pg);
      params.put("ps", ps);
      params.put("islookself", islookself);
      params.put("userid", userid);
      params.put("organizationId", organizationId);
      // The base URL is the same constant in every helper of this class, so this ApiName entry is
      // what sets this request apart from the others beyond its own parameters. It goes in before
      // setSystemParameters and getToken so that both see it.
      params.put("ApiName", "/v1/api/history/user-recommend");
      // Runs after every request-specific key is in the map and before the Token line, so any keys
      // it adds are present when getToken is called. A params.put moved below the Token line would
      // be left out of the map getToken received.
      ApiClient.setSystemParameters(params);
      // getToken receives the map as it stands, and its result is stored last under Token. The
      // Token entry itself is therefore absent from what getToken saw.
      params.put("Token", ApiClient.getToken(params));
      // A null callback selects the blocking path, which can return a parsed result. A non-null
      // callback selects the asynchronous path, where this method always returns null.
      if(stringCallback==null){
        // The call returns a Response or null. A null Response and a non-2xx status both fall
        // through to the final return null, so callers cannot tell them apart from an IOException.
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        // isSuccessful is true only for status codes 200 to 299, so 204 passes but 301 or 404 does
        // not. The null check comes first, so a null Response never reaches isSuccessful.
        if (response != null && response.isSuccessful()) {
          // OkHttp's body().string() reads the whole body into memory and closes it, and a body
          // can be read only once. This String is therefore the only copy available for parsing.
          String responseData = response.body().string();
          // The anonymous TypeToken subclass keeps the full generic type
          // BaseResponse<DataList<Content>> at runtime. Passing BaseResponse.class instead would
          // give the parser no element type for the list entries.
          BaseResponse<DataList<Content>> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>() {}.getType());
          return baseResponse;
        }
      }else {
        // OkGo's StringCallback delivers the body as a String, so on this path the caller does the
        // parsing. This method does nothing more after handing the request off.
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      // Only IOException is caught: it is printed and the method falls through to return null. Any
      // unchecked exception leaves the method uncaught.
      e.printStackTrace();
    }
    // Null here covers four cases: callback mode, a null Response, a non-2xx status and an
    // IOException.
    return null;
  }

  /**
   * 详情
   */
  public static BaseResponse<Content> indexResourceCheckout(Object tag, String name, String isIndex, StringCallback stringCallback) {
    // Sends name and isIndex unchanged and, on the blocking path, parses a single Content rather
    // than a DataList. isIndex is a String, so the caller controls its exact text.
    try {
      HttpParams params = new HttpParams();
      params.put("name", name);
      params.put("isIndex", isIndex);
      params.put("ApiName", "/v1/api/content/index-resource-checkout");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<Content> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<Content>>() {
          }.getType());
          return baseResponse;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
  /**
   * 列表
   */
  public static BaseResponse<DataList<Content>> indexResourceList(Object tag, String name, String isIndex, int ps, int cp, StringCallback stringCallback) {
    // Works like indexResourceCheckout but is paged with ps and cp, and the reply is parsed as
    // DataList<Content>.
    try {
      HttpParams params = new HttpParams();
      params.put("name", name);
      params.put("isIndex", isIndex);
      params.put("ps", ps);
      params.put("cp", cp);
      params.put("ApiName", "/v1/api/content/index-resource-list");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>() {}.getType());
          return baseResponse;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
  /**
   * 取消推荐
   */
  public static BaseResponse<Content> un_recommend(Object tag,  StringCallback stringCallback) {
    // Adds no parameters of its own, so the request carries only ApiName, the system parameters
    // and Token. Both paths send it as a POST.
    try {
      HttpParams params = new HttpParams();
      params.put("ApiName", "/v1/api/out/un-recommend");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<Content> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<Content>>() {
          }.getType());
          return baseResponse;
        }
      }else {
        ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
  /**
   * 购买资源
   */
  public static BaseResponse<DataList<Content>> buyResource(Object tag, String objectType, int ps, int cp, StringCallback stringCallback) {
    // objectType is a String here, while userRecommend and organizationResource take it as an int.
    // HttpParams stores both forms as text, so the same value can be passed in either form.
    try {
      HttpParams params = new HttpParams();
      params.put("objectType", objectType);
      params.put("ps", ps);
      params.put("cp", cp);
      params.put("ApiName", "/v1/api/user/buy-resource");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>() {
          }.getType());
          return baseResponse;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
  /**
   * 获取用户组织资源列表
   */
  public static BaseResponse<DataList<Content>> organizationResource(Object tag, int ps, int cp, int objectType, String IsSplit, StringCallback stringCallback) {
    // IsSplit keeps a capitalized key while ps, cp and objectType are lower-case. Keys are sent
    // exactly as written, so changing their case changes what the server receives.
    try {
      HttpParams params = new HttpParams();
      params.put("ps", ps);
      params.put("cp", cp);
      params.put("objectType", objectType);
      params.put("IsSplit", IsSplit);
      params.put("ApiName", "/v1/api/user/organization-resource");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>() {
          }.getType());
          return baseResponse;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
  /**
   * 书籍上下架
   */
  public static BaseResponse update(Object tag, int isOnShelf, long ids, StringCallback stringCallback) {
    // Posts isOnShelf as an int and a single long under the key ids. This overload has four
    // parameters and the other update has nine, so Java picks between them by argument count.
    try {
      HttpParams params = new HttpParams();
      params.put("isOnShelf", isOnShelf);
      params.put("ids", ids);
      params.put("ApiName", "/v1/admin/content/update");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          // With the raw BaseResponse type, any field typed by BaseResponse's type parameter is
          // parsed without a target class. Callers needing typed data must use a typed helper.
          BaseResponse responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse>() {
          }.getType());
          return responseBase;
        }
      }else {
        ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
  /**
   * 书籍详情
   */
  public static BaseResponse<Content> supportDetail(Object tag, long id, int objectType, StringCallback stringCallback) {
    // Takes a long id plus an int objectType and parses a single Content. getDetail, by contrast,
    // sends contentId alone under a different ApiName.
    try {
      HttpParams params = new HttpParams();
      params.put("id", id);
      params.put("objectType", objectType);
      params.put("ApiName", "/v1/admin/content/detail");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<Content> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<Content>>() {
          }.getType());
          return baseResponse;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
  /**
   * 获取资源列表--管理后台
   */
  public static BaseResponse<DataList<Content>> list1(Object tag, int cp,int ps,String isOnShelf,String keyword, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("cp", cp);
      params.put("ps", ps);
      params.put("isOnShelf", isOnShelf);
      // Sent under the key keywords, with a trailing s, while other helpers here send keyword.
      // Copying a call between them must keep each key exactly as written.
      params.put("keywords", keyword);
      params.put("ApiName", "/v1/admin/content/list");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>() {
          }.getType());
          return responseBase;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 重新创建推荐列表
   *
   * @param tag
   * @param objectId
   * @param keyword
   * @param needFields
   * @param objectTypes
   * @param ps
   * @param filterIds
   * @param stringCallback
   * @return
   */
  public static BaseResponse<ArrayList<Content>> recommandlist(Object tag, long objectId, String keyword,String needFields, String objectTypes, int ps,String filterIds, StringCallback stringCallback) {
    // Parses into a plain ArrayList<Content> instead of a DataList, so the result carries only the
    // entries. objectTypes and filterIds are single Strings, so the caller builds their full text
    // before the call.
    try {
      HttpParams params = new HttpParams();
      params.put("objectId", objectId);
      params.put("keyword", keyword);
      params.put("needFields", needFields);
      params.put("objectTypes", objectTypes);
      params.put("ps", ps);
      params.put("filterIds", filterIds);
      params.put("ApiName", "/v1/api/content/recommendlist");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
      Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
      if (response != null && response.isSuccessful()) {
        String responseData = response.body().string();
        BaseResponse<ArrayList<Content>> responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<ArrayList<Content>>>() {
        }.getType());
        return responseBase;
      }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Pages with cp and ps and narrows the results with objectTypes, keyword and categoryId.
   * organizationId is sent as a long and the rest as text.
   */
  public static BaseResponse<DataList<Content>> getLibraryResourceList(Object tag, int cp, int ps, long organizationId, String objectTypes, String keyword, String categoryId, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("cp", cp);
      params.put("ps", ps);
      params.put("organizationId", organizationId);
      params.put("objectTypes", objectTypes);
      params.put("keyword", keyword);
      params.put("categoryId",categoryId);
      params.put("ApiName", "/v1/api/organization/organization-content");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> plazaList = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>() {
          }.getType());
          return plazaList;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 书搜索
   */
  public static BaseResponse<DataList<Content>> search(Object tag, int cp, int ps,String query,String needFields, StringCallback stringCallback) {
    // Sends query and needFields unchanged to the rec-resource ApiName. needFields is one String,
    // so the caller writes the whole field selection.
    try {
      HttpParams params = new HttpParams();
      params.put("cp", cp);
      params.put("ps", ps);
      params.put("query", query);
      params.put("needFields", needFields);
      params.put("ApiName", "/v1/api/content/rec-resource");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>() {}.getType());
          return responseBase;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
  /**
   * 获取图书统计
   */
  public static BaseResponse<DataList<Content>> statistic(Object tag, int statisticType, String startTime, String endTime, String hierarchyName, StringCallback stringCallback) {
    // startTime and endTime are forwarded as the caller's Strings without parsing or checking.
    // Their format is entirely up to the caller, and an end before the start is sent as is.
    try {
      HttpParams params = new HttpParams();
      params.put("statisticType", statisticType);
      params.put("startTime", startTime);
      params.put("endTime", endTime);
      params.put("hierarchyName", hierarchyName);
      params.put("ApiName", "/v1/api/content/statistic");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>() {}.getType());
          return responseBase;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
  /**
   * 获取文章类型
   */
  public static BaseResponse<DataList<Content>> objectType(Object tag, String listType, StringCallback stringCallback) {
    // Sends only listType, and the reply is parsed into DataList<Content> like the list helpers.
    try {
      HttpParams params = new HttpParams();
      params.put("listType", listType);
      params.put("ApiName", "/v1/api/content/object-types");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>() {}.getType());
          return responseBase;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
  /**
   * 大家都在读
   */
  public static BaseResponse<DataList<Content>> bestSelling(Object tag, String ps, String needFields, StringCallback stringCallback) {
    // ps is a String here, unlike the int ps of most helpers, and no cp is sent.
    try {
      HttpParams params = new HttpParams();
      params.put("ps", ps);
      params.put("needFields", needFields);
      params.put("ApiName", "/v1/api/history/best-selling");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>() {
          }.getType());
          return responseBase;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 根据资源id，获取资源的详情
   *
   * @param tag
   * @param contentId
   * @param stringCallback
   * @return
   */
  public static BaseResponse<Content> getDetail(Object tag,long contentId,StringCallback stringCallback) {
    // Looks a record up by contentId alone. A contentId of 0, the value of an unset ContentId
    // field, is sent like any other value.
    try {
      HttpParams params = new HttpParams();
      params.put("contentId", contentId);
      params.put("ApiName", "/v1/api/content/detail");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<Content> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<Content>>(){}.getType());
          return baseResponse;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
  /**
   * 检查PDF章节
   */
  public static BaseResponse<Content> checkPdf(Object tag, String aqrId, StringCallback stringCallback) {
    // Being static, this cannot read any instance's AqrId; the caller passes the value, and one
    // Content is parsed from the reply.
    try {
      HttpParams params = new HttpParams();
      params.put("aqrId", aqrId);
      params.put("ApiName", "/v1/api/content/check-pdf");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<Content> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<Content>>(){}.getType());
          return baseResponse;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
  /**
   * 书籍上架
   */
  public static BaseResponse<Content> shelf(Object tag, long id, StringCallback stringCallback) {
    // Sends only the long id under its own key and parses one Content from the reply.
    try {
      HttpParams params = new HttpParams();
      params.put("id", id);
      params.put("ApiName", "/v1/api/content/shelf");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<Content> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<Content>>(){}.getType());
          return baseResponse;
        }
      }
      else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 根据ID,relatedObjectId,organizationExternalId 查询内容详情
   */
  public static BaseResponse<Content> detail(Object tag, long id, long relatedObjectId, String organizationExternalId, StringCallback stringCallback) {
    // The blocking path goes through ApiClient.getKeZhi, while the callback path goes through
    // ApiClient.get. id and relatedObjectId are longs, and organizationExternalId is text.
    try {
      HttpParams params = new HttpParams();
      params.put("id", id);
      params.put("relatedObjectId", relatedObjectId);
      params.put("organizationExternalId", organizationExternalId);
      params.put("ApiName", "/Content/Detail");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if (stringCallback == null) {
        Response response = ApiClient.getKeZhi(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<Content> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<Content>>(){}.getType());
          return baseResponse;
        }
      } else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 推荐/取消推荐
   */
  public static BaseResponse upDown(Object tag, String ids, String type, String externalIds, StringCallback stringCallback) {
    // ids, type and externalIds are each one String sent by POST. The reply is parsed with the raw
    // BaseResponse type.
    try {
      HttpParams params = new HttpParams();
      params.put("ids", ids);
      params.put("type", type);
      params.put("externalIds", externalIds);
      params.put("ApiName", "/v1/api/content/up-down");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse>(){}.getType());
          return responseBase;
        }
      }else {
        ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }



  /**
   * The first of two contentSearch overloads; Java picks between them by argument list. This one
   * posts cp, ps and query and parses DataList<Content>.
   */
  public static BaseResponse<DataList<Content>> contentSearch(Object tag, int cp, int ps, String query, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("cp", cp);
      params.put("ps", ps);
      params.put("query", query);
      params.put("ApiName", "/Content/Search");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>() {
          }.getType());
          return responseBase;
        }
      }else {
        ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }



  /**
   * The second overload takes keyword and skuexternalid before cp and ps and parses
   * DataList<Search>, an element type different from the first overload's. Its blocking path uses
   * ApiClient.getKeZhi and its callback path posts.
   */
  public static BaseResponse<DataList<Search>> contentSearch(Object tag, String keyword, String skuexternalid, int cp, int ps, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("keyword", keyword);
      params.put("skuexternalid", skuexternalid);
      params.put("cp", cp);
      params.put("ps", ps);
      params.put("ApiName", "/resource/net/content/FullTextSearch");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.getKeZhi(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Search>> responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Search>>>() {
          }.getType());
          return responseBase;
        }
      }else {
        ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Pages with cp and ps. isAdmin is a String passed through unchanged.
   */
  public static BaseResponse<DataList<Content>> commingBookList(Object tag, int cp, int ps, String isAdmin, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("cp", cp);
      params.put("ps", ps);
      params.put("isAdmin", isAdmin);
      params.put("ApiName", "/v1/api/comming-book/list");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>(){}.getType());
          return responseBase;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * The Title argument is sent under the lower-case key title and fileId as an int. The reply is
   * parsed as BaseResponse<Integer>, and unboxing a null payload throws NullPointerException.
   */
  public static BaseResponse<Integer> commingBookCreate(Object tag, String Title, int fileId, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("title", Title);
      params.put("fileId", fileId);
      params.put("ApiName", "/v1/api/comming-book/create");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<Integer> responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<Integer>>(){}.getType());
          return responseBase;
        }
      }else {
        ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * The single id argument is sent under the plural key ids, and the reply is parsed with the raw
   * BaseResponse type.
   */
  public static BaseResponse commingBookDelete(Object tag, String id, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("ids", id);
      params.put("ApiName", "/v1/api/comming-book/delete");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse>(){}.getType());
          return responseBase;
        }
      }else {
        ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * The File is added to HttpParams as a file entry beside id and type, before getToken is called,
   * so it is part of the map getToken receives. The reply is a plain ArrayList<Content>.
   */
  public static BaseResponse<ArrayList<Content>> getAqrListsByReosurce(Object tag, String id, File file, int Type, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("id", id);
      params.put("file", file);
      params.put("type", Type);
      params.put("ApiName", "/v1/api/order/get-aqr-lists");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<ArrayList<Content>> responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<ArrayList<Content>>>(){}.getType());
          return responseBase;
        }
      }else {
        ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 加入书架/取消收藏
   */
  public static BaseResponse<Content> bookshelf(Object tag, long id, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("id", id);
      params.put("ApiName", "/v1/api/content/bookshelf");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<Content> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<Content>>(){}.getType());
          return baseResponse;
        }
      }
      else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * organizationExternalId is sent as orgextid and majorId as fields, and zipFile is added as a
   * file entry before posting. The reply is parsed as BaseResponse<String>.
   */
  public static BaseResponse<String> contentOutputForResource(Object o, String organizationExternalId, String majorId, File zipFile, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("orgextid", organizationExternalId);
      params.put("fields", majorId);
      params.put("file", zipFile);
      params.put("ApiName", "/v1/api/out/resource");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.post(o, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<String> responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<String>>(){}.getType());
          return responseBase;
        }
      }else {
        ApiClient.post(o, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * aqrId, organizationId and the time range are sent unchanged beside ps and cp. startTime and
   * endTime are plain Strings and are not validated here.
   */
  public static BaseResponse<DataList<Content>> outLimitResource(Object o, String aqrId, long organizationId, String startTime, String endTime, int ps, int cp, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("aqrId", aqrId);
      params.put("organizationId", organizationId);
      params.put("startTime", startTime);
      params.put("endTime", endTime);
      params.put("ps", ps);
      params.put("cp", cp);
      params.put("ApiName", "/v1/api/history/out-limit-resource");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(o, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>(){}.getType());
          return responseBase;
        }
      }else {
        ApiClient.get(o, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Takes the same aqrId, organizationId and time range as outLimitResource, but no ps or cp. It
   * parses BaseResponse<String> instead of a page of records.
   */
  public static BaseResponse<String> outLimitResourceCheckOut(Object o, String aqrId, long organizationId, String startTime, String endTime, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("aqrId", aqrId);
      params.put("organizationId", organizationId);
      params.put("startTime", startTime);
      params.put("endTime", endTime);
      params.put("ApiName", "/v1/api/history/out-limit-resource-check-out");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(o, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<String> responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<String>>(){}.getType());
          return responseBase;
        }
      }else {
        ApiClient.get(o, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * The keyword argument goes out as query and objectTypes as querymatch, by POST. The parameter
   * names do not match the keys, so read the put calls when changing what is sent.
   */
  public static BaseResponse<DataList<Content>> searchForManagement(Object o, String keyword, String objectTypes, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("query", keyword);
      params.put("querymatch", objectTypes);
      params.put("ApiName", "/Content/SearchForManagement");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.post(o, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>(){}.getType());
          return responseBase;
        }
      }else {
        ApiClient.post(o, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * primaryKey is sent under externalId. The raw BaseResponse type means the returned id is not
   * typed.
   */
  public static BaseResponse getId(Object o, String primaryKey, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("externalId", primaryKey);
      params.put("ApiName", "/v1/api/content/get-id");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(o, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse>(){}.getType());
          return responseBase;
        }
      }else {
        ApiClient.get(o, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * All four request values, ps and cp included, are Strings. HttpParams sends them as given, so a
   * non-numeric ps reaches the server unchanged.
   */
  public static BaseResponse<DataList<Content>> organizationResourcePage(Object o, String orderid, String aqrid, String ps, String cp, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("orderid", orderid);
      params.put("aqrid", aqrid);
      params.put("ps", ps);
      params.put("cp", cp);
      params.put("ApiName", "/v1/api/order/organization-resource-page");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(o, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> plazaList = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>(){}.getType());
          return plazaList;
        }
      }else {
        ApiClient.get(o, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * id, objectType and keyword are Strings, while ps and cp are ints. Each is sent under its own
   * name.
   */
  public static BaseResponse<DataList<Content>> orderResource(Object o, String id, String objectType, int ps, int cp, String keyword, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("id", id);
      params.put("objectType", objectType);
      params.put("ps", ps);
      params.put("cp", cp);
      params.put("keyword", keyword);
      params.put("ApiName", "/v1/api/order/resource");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(o, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>(){}.getType());
          return baseResponse;
        }
      }else {
        ApiClient.get(o, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 获取资源列表--全局
   */
  public static BaseResponse<DataList<Content>> getResourceList(Object tag, String organizationId, int cp, int ps, String keyword, int objectType, String isOnShelf, int productId, String isSplit, StringCallback stringCallback) {
    // organizationId is a String here, although userRecommend, getLibraryResourceList and list
    // take it as a long. productId is an int, so ids above 2,147,483,647 cannot be passed even
    // though the ProductId field is a long.
    try {
      HttpParams params = new HttpParams();
      params.put("organizationId", organizationId);
      params.put("cp", cp);
      params.put("ps", ps);
      params.put("keyword", keyword);
      params.put("objectType", objectType);
      params.put("isOnShelf", isOnShelf);
      params.put("productId", productId);
      params.put("isSplit", isSplit);
      params.put("ApiName", "/v1/api/organization/resource");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> plazaList = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>(){}.getType());
          return plazaList;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }


  /**
   * The parameter names do not match the keys: mPage is sent as ps, objectTypeds as ids and mQUERY
   * as needFields. The reply is a plain ArrayList<Content>.
   */
  public static BaseResponse<ArrayList<Content>> cleverRecommend(Object tag, int mPage, String objectTypeds, String mQUERY, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("ps", mPage);
      params.put("ids", objectTypeds);
      params.put("needFields", mQUERY);
      params.put("ApiName", "/v1/api/recommend/clever-recommend");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<ArrayList<Content>> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<ArrayList<Content>>>(){}.getType());
          return baseResponse;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * cp and ps are Strings and are sent unchanged.
   */
  public static BaseResponse<DataList<Content>> famousRecommendMore(Object tag, String cp, String ps, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("cp", cp);
      params.put("ps", ps);
      params.put("ApiName", "/v1/api/content/famous-recommend-more");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>(){}.getType());
          return baseResponse;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * isSelfRecommend is sent under isSelf, mQUERY under keyword and mObjectTypes under objectTypes.
   * organizationId is sent as a long.
   */
  public static BaseResponse<DataList<Content>> list(Object tag, String mObjectTypes, int cp, int ps, String isSelfRecommend, String mQUERY, long mOrganizationId, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("objectTypes", mObjectTypes);
      params.put("cp", cp);
      params.put("ps", ps);
      params.put("isSelf", isSelfRecommend);
      params.put("keyword", mQUERY);
      params.put("organizationId", mOrganizationId);
      params.put("ApiName", "/v1/api/recommend/list");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>(){}.getType());
          return baseResponse;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Posts the id argument under ids to the product-area ApiName. The reply uses the raw
   * BaseResponse type.
   */
  public static BaseResponse delete(Object tag, String id, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("ids", id);
      params.put("ApiName", "/v1/api/product-area/delete");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse>(){}.getType());
          return responseBase;
        }
      }else {
        ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Several arguments go to keys with other names: Description to abstracts, integral to coverUrl,
   * surfacePlot to aqrId and isrecommend to description, while ProductUrl keeps its own name.
   * Callers must line values up by these put calls, not by the parameter names.
   */
  public static BaseResponse create(Object tag, String title, String Description, String integral, String ProductUrl, String surfacePlot, String isrecommend, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("title", title);
      params.put("abstracts", Description);
      params.put("coverUrl", integral);
      params.put("ProductUrl", ProductUrl);
      params.put("aqrId", surfacePlot);
      params.put("description", isrecommend);
      params.put("ApiName", "/v1/api/product-area/create");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse>(){}.getType());
          return responseBase;
        }
      }else {
        ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Differs from create in its key mapping: id is a long, Name goes to title, Description to
   * abstracts, integral to coverUrl, isgiv to authorizeUrl, surfacePlot to aqrId and isrecommend
   * to description. Unlike create, it sends no ProductUrl.
   */
  public static BaseResponse update(Object tag, long id, String Name, String Description, String integral, String isgiv, String surfacePlot, String isrecommend, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("id", id);
      params.put("title", Name);
      params.put("abstracts", Description);
      params.put("coverUrl", integral);
      params.put("authorizeUrl", isgiv);
      params.put("aqrId", surfacePlot);
      params.put("description", isrecommend);
      params.put("ApiName", "/v1/api/product-area/update");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse>(){}.getType());
          return responseBase;
        }
      }else {
        ApiClient.post(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Sends the aqrId argument under the key query, by GET, and parses with the raw BaseResponse
   * type.
   */
  public static BaseResponse exportExcel(Object tag, String aqrId, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("query", aqrId);
      params.put("ApiName", "/Content/ExportExcel");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse responseBase = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse>(){}.getType());
          return responseBase;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Sends the aqrId argument under the key objectIds and parses a single Content.
   */
  public static BaseResponse<Content> export(Object tag, String aqrId, StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("objectIds", aqrId);
      params.put("ApiName", "/v1/api/product-area/export");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<Content> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<Content>>(){}.getType());
          return baseResponse;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Parameter names and keys differ: Name is sent as aqrList, query as strTimeType and
   * mAqrExternalid as isOnShelfAll. isOnShelf, isDeleted, beginTime and endTime keep their own
   * names.
   */
  public static BaseResponse<DataList<Content>> getContents(Object tag, String Name, String isOnShelf, String isDeleted, String beginTime, String endTime, String query, String mAqrExternalid, final StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("aqrList", Name);
      params.put("isOnShelf", isOnShelf);
      params.put("isDeleted", isDeleted);
      params.put("beginTime", beginTime);
      params.put("endTime", endTime);
      params.put("strTimeType", query);
      params.put("isOnShelfAll", mAqrExternalid);
      params.put("ApiName", "ContentTools/GetContents");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<DataList<Content>> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<DataList<Content>>>(){}.getType());
          return baseResponse;
        }
      } else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

 /**
  * isRemmond is sent under recommendBook and isClient under its own name. id is a long, and one
  * Content is parsed from the reply.
  */
 public static BaseResponse<Content> topicDetail(Object tag, long id, String isRemmond, String isClient ,StringCallback stringCallback) {
    try {
      HttpParams params = new HttpParams();
      params.put("id", id);
      params.put("recommendBook", isRemmond);
      params.put("isClient", isClient);
      params.put("ApiName", "/v1/api/content/topic-detail");
      ApiClient.setSystemParameters(params);
      params.put("Token", ApiClient.getToken(params));
      if(stringCallback==null){
        Response response = ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params);
        if (response != null && response.isSuccessful()) {
          String responseData = response.body().string();
          BaseResponse<Content> baseResponse = ParseUtils.fromJson(responseData, new TypeToken<BaseResponse<Content>>(){}.getType());
          return baseResponse;
        }
      }else {
        ApiClient.get(tag, SDKBaseUrl.API_BASE_URL, params, stringCallback);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }
}
