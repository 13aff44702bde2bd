/*
 * Data model for a granted authorization, filled by Gson from the Data part of the server's
 * authorize reply and returned by AuthorizeImpl. Gson matches JSON keys to field names, so the
 * capitalized field names are the wire format, and renaming one silently leaves it at its default.
 * The nested AuthorizeStrategy holds the rules attached to the grant, which the cert exposes
 * through two accessor pairs that share one field.
 */
package com.lzy.okserver.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class AuthorizeCert implements Serializable{

    /**
     * Gson reads and writes fields directly, not through these getters and setters, so any logic
     * placed in an accessor is bypassed during parsing.
     */
    private String Key;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    private String Url;

    /**
     * Null when the reply has no SplitFiles key; callers should not assume an empty list.
     */
    private ArrayList<SplitFile> SplitFiles;

    /**
     * Gson builds the object through the no-argument constructor, so a reply without FileId leaves
     * it at 0.
     */
    private long FileId = 0;

    private String PackageBaseUrl;

    /**
     * The field shares its name with the nested type: in expressions the name resolves to this
     * field, and in declarations to the type.
     */
    private AuthorizeStrategy AuthorizeStrategy;

    /**
     * A long, so a fractional or non-numeric value under this key makes Gson throw while parsing
     * the whole reply.
     */
    private long NumberOfPages;

    private boolean RequireAccessToken;

    private boolean IsFullTextSearch;

    private String FileFormat;

    /**
     * Starts true, so a reply that omits the key leaves the cert locked; only an explicit false
     * from the server, or setLocked(false), clears it.
     */
    private boolean isLocked = true;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public ArrayList<SplitFile> getSplitFiles() {
        return SplitFiles;
    }

    public void setSplitFiles(ArrayList<SplitFile> splitFiles) {
        SplitFiles = splitFiles;
    }

    public long getFileId() {
        return FileId;
    }

    public void setFileId(long fileId) {
        FileId = fileId;
    }

    public String getPackageBaseUrl() {
        return PackageBaseUrl;
    }

    public void setPackageBaseUrl(String packageBaseUrl) {
        PackageBaseUrl = packageBaseUrl;
    }

    /**
     * getStrategy/setStrategy and getAuthorizeStrategy/setAuthorizeStrategy read and write the
     * same field, so either pair can be used.
     */
    public AuthorizeStrategy getStrategy() {
        return AuthorizeStrategy;
    }

    public void setStrategy(AuthorizeStrategy strategy) {
        AuthorizeStrategy = strategy;
    }

    public long getNumberOfPages() {
        return NumberOfPages;
    }

    public void setNumberOfPages(long numberOfPages) {
        NumberOfPages = numberOfPages;
    }

    public AuthorizeStrategy getAuthorizeStrategy() {
        return AuthorizeStrategy;
    }

    public void setAuthorizeStrategy(AuthorizeStrategy authorizeStrategy) {
        AuthorizeStrategy = authorizeStrategy;
    }

    public boolean isRequireAccessToken() {
        return RequireAccessToken;
    }

    public void setRequireAccessToken(boolean requireAccessToken) {
        RequireAccessToken = requireAccessToken;
    }

    public boolean isFullTextSearch() {
        return IsFullTextSearch;
    }

    public void setFullTextSearch(boolean fullTextSearch) {
        IsFullTextSearch = fullTextSearch;
    }

    public String getFileFormat() {
        return FileFormat;
    }

    public void setFileFormat(String fileFormat) {
        FileFormat = fileFormat;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }


    /**
     * Almost entirely String-typed: counts, flags and times arrive as text and callers must parse
     * them. Gson's String handling also accepts JSON numbers and booleans for these fields.
     */
    public static class AuthorizeStrategy
    {
        private  String	Id;
        private  String	StrategyCode;
        private  String	ExternalId;
        private  String	Title;
        /**
         * IsDefault, IsSynchronized and IsDeleted are Strings, not booleans, so a JSON true
         * arrives as the text "true" and must be compared as a string.
         */
        private  String	IsDefault;
        private  String	UsageType;
        private  String	Description;
        private  String	IpRanges;
        /**
         * RequiredValidateTime, StartTime, EndTime and the other time fields keep whatever text
         * format the server sends; nothing here parses them.
         */
        private  String	RequiredValidateTime;
        private  String	StartTime;
        private  String	EndTime;
        /**
         * TotalPlayCount and CurrentPlayCount are both text, so comparing them needs numeric
         * parsing first: as strings, "10" sorts before "9".
         */
        private  String	TotalPlayCount;
        private  String	CurrentPlayCount;
        private  String	AllowPrintCount;
        private  String	AllowPrintScreenCount;
        private  String	AllowCopy;
        private  String	AllowVirtualPrintCount;
        private  String	IsSynchronized;
        private  String	SynchronizedTime;
        private  String	FromAuthorizeStrategyId;
        private  String	RealityReadPercentage;
        /**
         * The only numeric field here; a value that is not a number makes the whole reply fail to
         * parse, unlike the String fields around it.
         */
        private  double	AllowReadPercentage;
        private  String	FirstAuthorizeTime;
        private  String	CreateTime;
        private  String	IsDeleted;
        /**
         * Free-form string map, null when the reply has no ExtendData key.
         */
        private HashMap<String,String> ExtendData;

        public String getRealityReadPercentage() {
            return RealityReadPercentage;
        }

        public void setRealityReadPercentage(String realityReadPercentage) {
            RealityReadPercentage = realityReadPercentage;
        }

        public double getAllowReadPercentage() {
            return AllowReadPercentage;
        }

        public void setAllowReadPercentage(double allowReadPercentage) {
            AllowReadPercentage = allowReadPercentage;
        }

        public String  getRequiredValidateTime() {
            return RequiredValidateTime;
        }

        public void setRequiredValidateTime(String requiredValidateTime) {
            RequiredValidateTime = requiredValidateTime;
        }

        public String getAllowCopy() {
            return AllowCopy;
        }

        public void setAllowCopy(String copy) {
            AllowCopy = copy;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            IsDeleted = isDeleted;
        }

        public String getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(String aDefault) {
            IsDefault = aDefault;
        }

        public String getIpRanges() {
            return IpRanges;
        }

        public void setIpRanges(String ipRanges) {
            IpRanges = ipRanges;
        }

        public String getFromAuthorizeStrategyId() {
            return FromAuthorizeStrategyId;
        }

        public void setFromAuthorizeStrategyId(String fromAuthorizeStrategyId) {
            FromAuthorizeStrategyId = fromAuthorizeStrategyId;
        }

        public String getFirstAuthorizeTime() {
            return FirstAuthorizeTime;
        }

        public void setFirstAuthorizeTime(String firstAuthorizeTime) {
            FirstAuthorizeTime = firstAuthorizeTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getCurrentPlayCount() {
            return CurrentPlayCount;
        }

        public void setCurrentPlayCount(String currentPlayCount) {
            CurrentPlayCount = currentPlayCount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getAllowVirtualPrintCount() {
            return AllowVirtualPrintCount;
        }

        public void setAllowVirtualPrintCount(String allowVirtualPrintCount) {
            AllowVirtualPrintCount = allowVirtualPrintCount;
        }

        public String getAllowPrintScreenCount() {
            return AllowPrintScreenCount;
        }

        public void setAllowPrintScreenCount(String allowPrintScreenCount) {
            AllowPrintScreenCount = allowPrintScreenCount;
        }

        public String getAllowPrintCount() {
            return AllowPrintCount;
        }

        public void setAllowPrintCount(String allowPrintCount) {
            AllowPrintCount = allowPrintCount;
        }

        public String getTotalPlayCount() {
            return TotalPlayCount;
        }

        public void setTotalPlayCount(String totalPlayCount) {
            TotalPlayCount = totalPlayCount;
        }

        public String getUsageType() {
            return UsageType;
        }

        public void setUsageType(String usageType) {
            UsageType = usageType;
        }

        public String getStrategyCode() {
            return StrategyCode;
        }

        public void setStrategyCode(String strategyCode) {
            StrategyCode = strategyCode;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getExternalId() {
            return ExternalId;
        }

        public void setExternalId(String externalId) {
            this.ExternalId = externalId;
        }

        public HashMap<String, String> getExtendData() {
            return ExtendData;
        }

        public void setExtendData(HashMap<String, String> extendData) {
            ExtendData = extendData;
        }

        public String getIsSynchronized() {
            return IsSynchronized;
        }

        public void setIsSynchronized(String isSynchronized) {
            IsSynchronized = isSynchronized;
        }

        public String getSynchronizedTime() {
            return SynchronizedTime;
        }

        public void setSynchronizedTime(String synchronizedTime) {
            SynchronizedTime = synchronizedTime;
        }

    }

}
