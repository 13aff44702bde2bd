/*
 * Holds one row of collected event data as a mutable bean: every private field has a getter
 * returning it and a setter overwriting it, with no validation, conversion or values derived from
 * other fields. Almost every value is a String, so counts, prices and times travel as text and
 * parsing is left to the reader; only id, type, perDataNum and responseCode are int, tcpStartTime,
 * httpStartTime, firstByteTime and httpEndTime are long, and screenSize is boolean. No state is
 * shared between instances and no call order is needed; an unset field reads null, 0 or false.
 */
package symeto.appdataanalysis.entity;

/**
 * 自定义事件表数据实体类
 */
public class AllData {
    /**
     * As an int, id reads 0 until setId is called, so "no id" and id 0 look the same; the class
     * overrides neither equals nor hashCode, so two records carrying the same id are still
     * distinct keys in a HashSet or HashMap, and printing one shows only the default Object form.
     */
    private int id;
    /**
     * The String time fields are stored as given, with no format check; compared as Strings they
     * order character by character, so "9" sorts after "10", and they must be parsed before any
     * ordering or arithmetic.
     */
    private String viewTime;
    /**
     * The goods fields from here to viewGoodsBrand are independent strings: setting the id does
     * not fill the name, code, category levels or brand, and nothing checks that they describe the
     * same item.
     */
    private String viewGoodsId;
    private String viewGoodsName;
    private String viewGoodsCode;
    private String viewGoodsCate;
    private String viewGoodsSubcate;
    private String viewGoodsThreecate;
    private String viewGoodsBrand;
    /**
     * viewUserFlag, userNameFlag and the various user-name fields are separate values; the class
     * never copies one into another, so a caller that wants them consistent must set each one.
     */
    private String viewUserFlag;
    private String viewReferfer;
    /**
     * addGoodsPrice and addGoodsNum are text, so a total needs conversion first, e.g. "12.50" and
     * "3" give 37.50 only after parsing; an empty or non-numeric string is accepted here
     * unchanged.
     */
    private String addGoodsId;
    private String addGoodsPrice;
    private String addGoodsNum;
    private String addUserName;
    /**
     * The addorder fields hold order amounts as text too; addorderOrderATotal is not recomputed
     * from the tax, offer or item fields, so it keeps whatever value was last set.
     */
    private String addorderOrderId;
    private String addorderOrderATotal;
    private String addorderOrderTax;
    private String addorderOrderOffer;
    private String addorderOrderNum;
    private String addorderUserName;
    private String addorderPayMethod;
    /**
     * The orderItem fields carry their own order id, separate from addorderOrderId and
     * orderPayOrderId; the class does not link them, so matching items, payments and orders is
     * left to the reader.
     */
    private String orderItemGoodsId;
    private String orderItemOrderId;
    private String orderItemGoodsPrice;
    private String orderItemGoodsOffer;
    private String orderItemGoodsNum;
    private String orderPayOrderId;
    private String orderPayMethod;
    private String orderComplateOrderId;
    /**
     * The delete-related ids are plain strings with no tie to the order or cart ids above; setting
     * one never clears or changes another field.
     */
    private String delcarGoodsId;
    private String delcarItemOrderId;
    private String delcarItemGoodsId;
    private String delorDerpayOrderId;
    private String delOrderId;
    private String userName;
    //用户名标记
    private String userNameFlag;
    private String addTime;
    private String addorderTime;
    private String orderItemTime;
    private String orderPayTime;
    private String orderComplateTime;
    private String delcarTime;
    private String delcarItemTime;
    private String delorDerpayTime;
    private String delOrderTime;
    private String checkoutCarTime;
    private String emptyCartTime;
    /**
     * Entry and leave values are separate sets; a leave value is not checked against the entry
     * value, so a record may hold one without the other.
     */
    private String pageEntryActivityname;
    private String pageEntryName;
    private String pageStartTime;
    private String pageLeaveActivityName;
    private String pageLeaveName;
    private String pageEndTime;
    /**
     * touchActivityName, touchPageName and touchTime are set one by one; nothing requires all
     * three together.
     */
    private String touchActivityName;
    private String touchPageName;
    private String touchTime;
    /**
     * The sustain fields have the same shape as the page entry and leave fields (activity name,
     * page name, time) but are stored separately, and neither set is copied from the other.
     */
    private String sustainEntryActiityName;
    private String sustainEntryPageName;
    private String sustainStartTime;
    private String sustainLeaveActivtiyName;
    private String sustainLeavePageName;
    private String sustainEndTime;
    //崩溃事件
    private String error;
    /**
     * errorStartTime is a String while the HTTP timings further down are long, so the two cannot
     * be compared without first parsing this one.
     */
    private String errorStartTime;
    /**
     * recordFirstTime and recordLastTime are set independently; nothing keeps the first no later
     * than the last.
     */
    private String recordFirstTime;
    private String recordLastTime;
    /**
     * startAppIPAddress is kept exactly as passed, with no parsing or checking of its form.
     */
    private String startAppIPAddress;
    private String startAppNetType;
    private String startAppTime;
    private String closeAppTime;
    //自定义标识事件
    private String pagetagid;
    //App应用数据
    private int perDataNum;             //单批上传数据条目
    /**
     * These fields each hold a whole data set as one string; the class neither splits them nor
     * counts their entries, and perDataNum is not checked against what they contain, so perDataNum
     * 50 beside a pageAllData of 3 entries is accepted.
     */
    private String pageAllData;         //收集的页面数据集合
    private String sustainAllData;      //收集的停留时间数据集合
    private String touchEventAllData;   //收集的触摸数据集合
    private String goodsTransacAllData; //购物交易流数据集合
    /**
     * appMemorySize and appCpuRata are text as well, so a reading such as "12.5" must be parsed
     * before averaging or comparing; no unit is attached by this class.
     */
    private String appMemorySize;       //App使用内存大小
    private String appCpuRata;          //App使用CPU百分率

    //HTTPURLConnection
    private long tcpStartTime;
    /**
     * responseCode reads 0 until set, a value no HTTP status code uses, so an unset code can be
     * told apart from a received one.
     */
    private int responseCode;
    /**
     * httpErrInfo and formInfo are free text kept as given; null and an empty string are distinct
     * states here.
     */
    private String httpErrInfo;
    private String formInfo;
    //start string header
    private long httpStartTime;
    //first byte from server
    private long firstByteTime;
    //last byte from server
    private long httpEndTime;
    /**
     * netPerformanceTime is set on its own and never derived from the long timings; a span such as
     * httpEndTime 1250 minus httpStartTime 1000 = 250 has to be computed by the caller.
     */
    private String netPerformanceTime;
    //提交目标地址url
    private String url;
    //提交字节数
    private String bytes;
    //用户登陆
    private String userNewLogin;

    //控件屏幕/坐标
    private boolean screenSize;
    /**
     * xy holds its value as one string with no split into numbers, while screenSize just above is
     * a boolean and so carries only true or false, not dimensions.
     */
    private String xy;

    //web a标签位置
    private String webSite;
    //用户属性
    private String userPro;

    //传送数据地址
    private String sending;
    //截图流
    private String picBase64;

    /**
     * Each accessor pair reads or overwrites exactly one field; setters keep the passed reference,
     * which needs no copy because String is immutable, and the last setter call wins.
     */
    public String getWebSite() {
        return webSite;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public String getUserPro() {
        return userPro;
    }

    public void setUserPro(String userPro) {
        this.userPro = userPro;
    }

    public String getPagetagid() {
        return pagetagid;
    }

    public void setPagetagid(String pagetagid) {
        this.pagetagid = pagetagid;
    }

    public String getFormInfo() {
        return formInfo;
    }

    public void setFormInfo(String formInfo) {
        this.formInfo = formInfo;
    }

    public String getNetPerformanceTime() {
        return netPerformanceTime;
    }

    /**
     * Storing a string here leaves httpStartTime, firstByteTime and httpEndTime untouched.
     */
    public void setNetPerformanceTime(String netPerformanceTime) {
        this.netPerformanceTime = netPerformanceTime;
    }

    public String getHttpErrInfo() {
        return httpErrInfo;
    }

    public void setHttpErrInfo(String httpErrInfo) {
        this.httpErrInfo = httpErrInfo;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Any int is accepted, including negatives or values outside 100–599; no range is enforced.
     */
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public long getTcpStartTime() {
        return tcpStartTime;
    }

    /**
     * The long timing setters accept any value, including 0 or negatives, and impose no order such
     * as tcpStartTime before httpStartTime or firstByteTime before httpEndTime.
     */
    public void setTcpStartTime(long tcpStartTime) {
        this.tcpStartTime = tcpStartTime;
    }

    public String getAppCpuRata() {
        return appCpuRata;
    }

    public void setAppCpuRata(String appCpuRata) {
        this.appCpuRata = appCpuRata;
    }

    public String getAppMemorySize() {
        return appMemorySize;
    }

    public void setAppMemorySize(String appMemorySize) {
        this.appMemorySize = appMemorySize;
    }

    public String getGoodsTransacAllData() {
        return goodsTransacAllData;
    }

    public void setGoodsTransacAllData(String goodsTransacAllData) {
        this.goodsTransacAllData = goodsTransacAllData;
    }

    public String getTouchEventAllData() {
        return touchEventAllData;
    }

    public void setTouchEventAllData(String touchEventAllData) {
        this.touchEventAllData = touchEventAllData;
    }

    public String getSustainAllData() {
        return sustainAllData;
    }

    public void setSustainAllData(String sustainAllData) {
        this.sustainAllData = sustainAllData;
    }

    public int getPerDataNum() {
        return perDataNum;
    }

    /**
     * Zero or negative counts are accepted, and the value is never compared with the collection
     * strings.
     */
    public void setPerDataNum(int perDataNum) {
        this.perDataNum = perDataNum;
    }

    public String getPageAllData() {
        return pageAllData;
    }

    public void setPageAllData(String pageAllData) {
        this.pageAllData = pageAllData;
    }

    /**
     * Returns 0 if never set, so a difference taken against an unset start equals the end value
     * itself, e.g. httpEndTime 1250 minus 0 = 1250.
     */
    public long getHttpStartTime() {
        return httpStartTime;
    }

    public void setHttpStartTime(long httpStartTime) {
        this.httpStartTime = httpStartTime;
    }

    public long getFirstByteTime() {
        return firstByteTime;
    }

    public void setFirstByteTime(long firstByteTime) {
        this.firstByteTime = firstByteTime;
    }

    public long getHttpEndTime() {
        return httpEndTime;
    }

    public void setHttpEndTime(long httpEndTime) {
        this.httpEndTime = httpEndTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBytes() {
        return bytes;
    }

    public void setBytes(String bytes) {
        this.bytes = bytes;
    }

    public String getUserNewLogin() {
        return userNewLogin;
    }

    public void setUserNewLogin(String userNewLogin) {
        this.userNewLogin = userNewLogin;
    }

    /**
     * Returns only userNameFlag; userName is never consulted.
     */
    public String getUserNameFlag() {
        return userNameFlag;
    }

    public void setUserNameFlag(String userNameFlag) {
        this.userNameFlag = userNameFlag;
    }


    /**
     * Returns the raw stored text; any split into separate x and y values is left to the caller.
     */
    public String getXy() {
        return xy;
    }

    public void setXy(String xy) {
        this.xy = xy;
    }

    /**
     * Returns the whole stored string at once, so a large value stays in memory as long as this
     * record is reachable.
     */
    public String getPicBase64() {
        return picBase64;
    }

    public void setPicBase64(String picBase64) {
        this.picBase64 = picBase64;
    }

    public String getSending() {
        return sending;
    }

    public void setSending(String sending) {
        this.sending = sending;
    }

    public String getViewTime() {
        return viewTime;
    }

    public void setViewTime(String viewTime) {
        this.viewTime = viewTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAddorderTime() {
        return addorderTime;
    }

    public void setAddorderTime(String addorderTime) {
        this.addorderTime = addorderTime;
    }

    public String getOrderItemTime() {
        return orderItemTime;
    }

    public void setOrderItemTime(String orderItemTime) {
        this.orderItemTime = orderItemTime;
    }

    public String getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(String orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public String getOrderComplateTime() {
        return orderComplateTime;
    }

    public void setOrderComplateTime(String orderComplateTime) {
        this.orderComplateTime = orderComplateTime;
    }

    public String getDelcarTime() {
        return delcarTime;
    }

    public void setDelcarTime(String delcarTime) {
        this.delcarTime = delcarTime;
    }

    public String getDelcarItemTime() {
        return delcarItemTime;
    }

    public void setDelcarItemTime(String delcarItemTime) {
        this.delcarItemTime = delcarItemTime;
    }

    public String getDelorDerpayTime() {
        return delorDerpayTime;
    }

    public void setDelorDerpayTime(String delorDerpayTime) {
        this.delorDerpayTime = delorDerpayTime;
    }

    public String getDelOrderTime() {
        return delOrderTime;
    }

    public void setDelOrderTime(String delOrderTime) {
        this.delOrderTime = delOrderTime;
    }

    public String getCheckoutCarTime() {
        return checkoutCarTime;
    }

    public void setCheckoutCarTime(String checkoutCarTime) {
        this.checkoutCarTime = checkoutCarTime;
    }

    public String getEmptyCartTime() {
        return emptyCartTime;
    }

    public void setEmptyCartTime(String emptyCartTime) {
        this.emptyCartTime = emptyCartTime;
    }

    public String getViewGoodsId() {
        return viewGoodsId;
    }

    public void setViewGoodsId(String viewGoodsId) {
        this.viewGoodsId = viewGoodsId;
    }

    public String getViewGoodsName() {
        return viewGoodsName;
    }

    public void setViewGoodsName(String viewGoodsName) {
        this.viewGoodsName = viewGoodsName;
    }

    public String getViewGoodsCode() {
        return viewGoodsCode;
    }

    public void setViewGoodsCode(String viewGoodsCode) {
        this.viewGoodsCode = viewGoodsCode;
    }

    public String getViewGoodsCate() {
        return viewGoodsCate;
    }

    public void setViewGoodsCate(String viewGoodsCate) {
        this.viewGoodsCate = viewGoodsCate;
    }

    public String getViewGoodsSubcate() {
        return viewGoodsSubcate;
    }

    public void setViewGoodsSubcate(String viewGoodsSubcate) {
        this.viewGoodsSubcate = viewGoodsSubcate;
    }

    public String getViewGoodsThreecate() {
        return viewGoodsThreecate;
    }

    public void setViewGoodsThreecate(String viewGoodsThreecate) {
        this.viewGoodsThreecate = viewGoodsThreecate;
    }

    public String getViewGoodsBrand() {
        return viewGoodsBrand;
    }

    public void setViewGoodsBrand(String viewGoodsBrand) {
        this.viewGoodsBrand = viewGoodsBrand;
    }

    public String getViewUserFlag() {
        return viewUserFlag;
    }

    public void setViewUserFlag(String viewUserFlag) {
        this.viewUserFlag = viewUserFlag;
    }

    public String getViewReferfer() {
        return viewReferfer;
    }

    public void setViewReferfer(String viewReferfer) {
        this.viewReferfer = viewReferfer;
    }

    public String getAddGoodsId() {
        return addGoodsId;
    }

    public void setAddGoodsId(String addGoodsId) {
        this.addGoodsId = addGoodsId;
    }

    public String getAddGoodsPrice() {
        return addGoodsPrice;
    }

    public void setAddGoodsPrice(String addGoodsPrice) {
        this.addGoodsPrice = addGoodsPrice;
    }

    public String getAddGoodsNum() {
        return addGoodsNum;
    }

    public void setAddGoodsNum(String addGoodsNum) {
        this.addGoodsNum = addGoodsNum;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public String getAddorderOrderId() {
        return addorderOrderId;
    }

    public void setAddorderOrderId(String addorderOrderId) {
        this.addorderOrderId = addorderOrderId;
    }

    public String getAddorderOrderATotal() {
        return addorderOrderATotal;
    }

    public void setAddorderOrderATotal(String addorderOrderATotal) {
        this.addorderOrderATotal = addorderOrderATotal;
    }

    public String getAddorderOrderTax() {
        return addorderOrderTax;
    }

    public void setAddorderOrderTax(String addorderOrderTax) {
        this.addorderOrderTax = addorderOrderTax;
    }

    public String getAddorderOrderOffer() {
        return addorderOrderOffer;
    }

    public void setAddorderOrderOffer(String addorderOrderOffer) {
        this.addorderOrderOffer = addorderOrderOffer;
    }

    public String getAddorderOrderNum() {
        return addorderOrderNum;
    }

    public void setAddorderOrderNum(String addorderOrderNum) {
        this.addorderOrderNum = addorderOrderNum;
    }

    public String getAddorderUserName() {
        return addorderUserName;
    }

    public void setAddorderUserName(String addorderUserName) {
        this.addorderUserName = addorderUserName;
    }

    public String getAddorderPayMethod() {
        return addorderPayMethod;
    }

    public void setAddorderPayMethod(String addorderPayMethod) {
        this.addorderPayMethod = addorderPayMethod;
    }

    public String getOrderItemGoodsId() {
        return orderItemGoodsId;
    }

    public void setOrderItemGoodsId(String orderItemGoodsId) {
        this.orderItemGoodsId = orderItemGoodsId;
    }

    public String getOrderItemOrderId() {
        return orderItemOrderId;
    }

    public void setOrderItemOrderId(String orderItemOrderId) {
        this.orderItemOrderId = orderItemOrderId;
    }

    public String getOrderItemGoodsPrice() {
        return orderItemGoodsPrice;
    }

    public void setOrderItemGoodsPrice(String orderItemGoodsPrice) {
        this.orderItemGoodsPrice = orderItemGoodsPrice;
    }

    public String getOrderItemGoodsOffer() {
        return orderItemGoodsOffer;
    }

    public void setOrderItemGoodsOffer(String orderItemGoodsOffer) {
        this.orderItemGoodsOffer = orderItemGoodsOffer;
    }

    public String getOrderItemGoodsNum() {
        return orderItemGoodsNum;
    }

    public void setOrderItemGoodsNum(String orderItemGoodsNum) {
        this.orderItemGoodsNum = orderItemGoodsNum;
    }

    public String getOrderPayOrderId() {
        return orderPayOrderId;
    }

    public void setOrderPayOrderId(String orderPayOrderId) {
        this.orderPayOrderId = orderPayOrderId;
    }

    public String getOrderPayMethod() {
        return orderPayMethod;
    }

    public void setOrderPayMethod(String orderPayMethod) {
        this.orderPayMethod = orderPayMethod;
    }

    public String getOrderComplateOrderId() {
        return orderComplateOrderId;
    }

    public void setOrderComplateOrderId(String orderComplateOrderId) {
        this.orderComplateOrderId = orderComplateOrderId;
    }

    public String getDelcarGoodsId() {
        return delcarGoodsId;
    }

    public void setDelcarGoodsId(String delcarGoodsId) {
        this.delcarGoodsId = delcarGoodsId;
    }

    public String getDelcarItemOrderId() {
        return delcarItemOrderId;
    }

    public void setDelcarItemOrderId(String delcarItemOrderId) {
        this.delcarItemOrderId = delcarItemOrderId;
    }

    public String getDelcarItemGoodsId() {
        return delcarItemGoodsId;
    }

    public void setDelcarItemGoodsId(String delcarItemGoodsId) {
        this.delcarItemGoodsId = delcarItemGoodsId;
    }

    public String getDelorDerpayOrderId() {
        return delorDerpayOrderId;
    }

    public void setDelorDerpayOrderId(String delorDerpayOrderId) {
        this.delorDerpayOrderId = delorDerpayOrderId;
    }

    public String getDelOrderId() {
        return delOrderId;
    }

    public void setDelOrderId(String delOrderId) {
        this.delOrderId = delOrderId;
    }

    public String getRecordFirstTime() {
        return recordFirstTime;
    }

    public void setRecordFirstTime(String recordFirstTime) {
        this.recordFirstTime = recordFirstTime;
    }

    public String getRecordLastTime() {
        return recordLastTime;
    }

    public void setRecordLastTime(String recordLastTime) {
        this.recordLastTime = recordLastTime;
    }

    /**
     * Returns only userName; addUserName and addorderUserName have their own getters and are not
     * consulted.
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStartAppIPAddress() {
        return startAppIPAddress;
    }

    public void setStartAppIPAddress(String startAppIPAddress) {
        this.startAppIPAddress = startAppIPAddress;
    }

    public String getStartAppNetType() {
        return startAppNetType;
    }

    public void setStartAppNetType(String startAppNetType) {
        this.startAppNetType = startAppNetType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads the type field declared below; Java resolves fields regardless of declaration order,
     * and type reads 0 until setType is called.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * type is the only field declared among the accessors rather than in the field block at the
     * top; it otherwise behaves like the other int fields.
     */
    private int type;
    public String getCloseAppTime() {
        return closeAppTime;
    }

    public void setCloseAppTime(String closeAppTime) {
        this.closeAppTime = closeAppTime;
    }

    public String getPageEntryActivityname() {
        return pageEntryActivityname;
    }

    public void setPageEntryActivityname(String pageEntryActivityname) {
        this.pageEntryActivityname = pageEntryActivityname;
    }

    public String getPageEntryName() {
        return pageEntryName;
    }

    public void setPageEntryName(String pageEntryName) {
        this.pageEntryName = pageEntryName;
    }

    public String getPageStartTime() {
        return pageStartTime;
    }

    public void setPageStartTime(String pageStartTime) {
        this.pageStartTime = pageStartTime;
    }

    public String getPageLeaveActivityName() {
        return pageLeaveActivityName;
    }

    public void setPageLeaveActivityName(String pageLeaveActivityName) {
        this.pageLeaveActivityName = pageLeaveActivityName;
    }

    public String getPageLeaveName() {
        return pageLeaveName;
    }

    public void setPageLeaveName(String pageLeaveName) {
        this.pageLeaveName = pageLeaveName;
    }

    public String getPageEndTime() {
        return pageEndTime;
    }

    public void setPageEndTime(String pageEndTime) {
        this.pageEndTime = pageEndTime;
    }

    public String getStartAppTime() {
        return startAppTime;
    }

    public void setStartAppTime(String startAppTime) {
        this.startAppTime = startAppTime;
    }

    public String getSustainEntryActiityName() {
        return sustainEntryActiityName;
    }

    public void setSustainEntryActiityName(String sustainEntryActiityName) {
        this.sustainEntryActiityName = sustainEntryActiityName;
    }

    public String getSustainEntryPageName() {
        return sustainEntryPageName;
    }

    public void setSustainEntryPageName(String sustainEntryPageName) {
        this.sustainEntryPageName = sustainEntryPageName;
    }

    public String getSustainStartTime() {
        return sustainStartTime;
    }

    public void setSustainStartTime(String sustainStartTime) {
        this.sustainStartTime = sustainStartTime;
    }

    public String getSustainLeaveActivtiyName() {
        return sustainLeaveActivtiyName;
    }

    public void setSustainLeaveActivtiyName(String sustainLeaveActivtiyName) {
        this.sustainLeaveActivtiyName = sustainLeaveActivtiyName;
    }

    public String getSustainLeavePageName() {
        return sustainLeavePageName;
    }

    public void setSustainLeavePageName(String sustainLeavePageName) {
        this.sustainLeavePageName = sustainLeavePageName;
    }

    public String getSustainEndTime() {
        return sustainEndTime;
    }

    public void setSustainEndTime(String sustainEndTime) {
        this.sustainEndTime = sustainEndTime;
    }

    public String getTouchActivityName() {
        return touchActivityName;
    }

    public void setTouchActivityName(String touchActivityName) {
        this.touchActivityName = touchActivityName;
    }

    public String getTouchPageName() {
        return touchPageName;
    }

    public void setTouchPageName(String touchPageName) {
        this.touchPageName = touchPageName;
    }

    public String getTouchTime() {
        return touchTime;
    }

    public void setTouchTime(String touchTime) {
        this.touchTime = touchTime;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getErrorStartTime() {
        return errorStartTime;
    }

    public void setErrorStartTime(String errorStartTime) {
        this.errorStartTime = errorStartTime;
    }


    /**
     * Uses the JavaBeans is-prefix for a boolean, so bean-based tools see a property named
     * screenSize; it reads false until set.
     */
    public boolean isScreenSize() {
        return screenSize;
    }

    public void setScreenSize(boolean screenSize) {
        this.screenSize = screenSize;
    }
}
