/*
 * Serializable value object describing one book to open in the reader. It holds the book's format,
 * where it comes from, its license and authorization, its file location and decryption key,
 * metadata such as author and cover, and the saved reading position and progress. Until set,
 * fields keep sentinels or Java defaults: book type -1 (error), resource type 1 (local path),
 * license type 1 (free), and position and progress -1. Most setters return this so calls can be
 * chained, but several, such as setAuth, setBookName and setCoverUrl, return void and must be
 * separate statements.
 */
package com.galronor.readbox;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 阅读器的参数对象
 */

public class ResourceConfig implements Serializable {
    /**
     * 书籍名称
     */
    private String bookName;


    /**
     * @param bookType     类型( -1=error，1=EPUB，2=PDF)
     * @param resourceType 获取的路径来源( 1 本地路径  2 online  3 在线资源 license  4 本地 license ）
     */
    public ResourceConfig(@TypeConfig.BookType int bookType, @TypeConfig.ResourceType int resourceType) {
        // The annotated parameters let lint flag values outside TypeConfig's constants, while the
        // license type and every other field keep their defaults.
        this.bookType = bookType;
        this.resourceType = resourceType;
    }

    /**
     * Leaves bookType at BOOK_ERROR and resourceType at RESOURCE_LOCAL, so an object nobody
     * configures reads as an error-type book from a local path.
     */
    public ResourceConfig() {

    }

    /**
     * 是否有阅读权限
     */
    private boolean isAuth;

    public int getXxResourceType() {
        return xxResourceType;
    }

    /**
     * Returns this for chaining; for example, new ResourceConfig(TypeConfig.BOOK_PDF,
     * TypeConfig.RESOURCE_INTERNET).setSkuId(id).setSecret(key) yields the same instance
     * throughout.
     */
    public ResourceConfig setXxResourceType(int xxResourceType) {
        this.xxResourceType = xxResourceType;
        return this;
    }

    /**
     * 资源类型
     */
    private int xxResourceType;

    public boolean isAuth() {
        return isAuth;
    }


    /**
     * Returns void, so it cannot sit in the middle of a setter chain.
     */
    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getBookType() {
        return bookType;
    }

    /**
     * Unlike the constructor, this takes a plain int without the BookType annotation, so lint does
     * not check the value passed here.
     */
    public ResourceConfig setBookType(int bookType) {
        this.bookType = bookType;
        return this;
    }

    public int getResourceType() {
        return resourceType;
    }

    public ResourceConfig setResourceType(int resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public int getLicenseType() {
        return licenseType;
    }

    /**
     * Expects one of the LICENSE constants from TypeConfig, although the parameter carries no
     * annotation to enforce it.
     */
    public ResourceConfig setLicenseType(int licenseType) {
        this.licenseType = licenseType;
        return this;
    }

    public String getPath() {
        return path;
    }

    public ResourceConfig setPath(String path) {
        this.path = path;
        return this;
    }

    public String getBookHtml() {
        return bookHtml;
    }

    public ResourceConfig setBookHtml(String bookHtml) {
        this.bookHtml = bookHtml;
        return this;
    }

    public String getDefaultFileExtension() {
        return DefaultFileExtension;
    }

    public ResourceConfig setDefaultFileExtension(String defaultFileExtension) {
        DefaultFileExtension = defaultFileExtension;
        return this;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getPublisher() {
        return Publisher;
    }

    public void setPublisher(String publisher) {
        Publisher = publisher;
    }

    public String getName() {
        return name;
    }

    public ResourceConfig setName(String name) {
        this.name = name;
        return this;
    }

    public long getContentId() {
        return contentId;
    }

    public ResourceConfig setContentId(long contentId) {
        this.contentId = contentId;
        return this;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getObjectType() {
        return objectType;
    }

    public ResourceConfig setObjectType(int objectType) {
        this.objectType = objectType;
        return this;
    }

    public String getExternalId() {
        return externalId;
    }

    public ResourceConfig setExternalId(String externalId) {
        this.externalId = externalId;
        return this;
    }

    public double getAllowReadPercentage() {
        return allowReadPercentage;
    }

    /**
     * Stored as given: nothing here limits the value to a range such as 0 to 100.
     */
    public ResourceConfig setAllowReadPercentage(double allowReadPercentage) {
        this.allowReadPercentage = allowReadPercentage;
        return this;
    }

    public String getImgDownUrl() {
        return imgDownUrl;
    }

    public ResourceConfig setImgDownUrl(String imgDownUrl) {
        this.imgDownUrl = imgDownUrl;
        return this;
    }

    public String getSecret() {
        return secret;
    }

    public ResourceConfig setSecret(String secret) {
        this.secret = secret;
        return this;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes show up
     * through this object.
     */
    public ArrayList<String> getSearchResult() {
        return searchResult;
    }

    /**
     * Keeps a reference to the caller's list instead of copying it, so later changes to that list
     * are shared.
     */
    public void setSearchResult(ArrayList<String> searchResult) {
        this.searchResult = searchResult;
    }

    public boolean isOnline() {
        return isOnline;
    }

    /**
     * Independent of resourceType: setting one does not update the other, so callers must keep
     * them consistent themselves.
     */
    public ResourceConfig setOnline(boolean online) {
        isOnline = online;
        return this;
    }

    public long getDefaultFileId() {
        return defaultFileId;
    }

    public void setDefaultFileId(long defaultFileId) {
        this.defaultFileId = defaultFileId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * 类型( -1=error，1=EPUB，2=PDF)
     */
    private int bookType = TypeConfig.BOOK_ERROR;

    /**
     * 类型( 1 本地路径  2 online  3 在线资源 license  4 本地 license ）
     */
    private int resourceType = TypeConfig.RESOURCE_LOCAL;

    /**
     * 授权类型
     */
    private int licenseType = TypeConfig.LICENSE_FREE;


    /**
     * 加密地址
     */
    private String path;

    /**
     * 普通图文地址
     */
    private String bookHtml;

    /**
     * 书籍名称
     */
    private String name;

    /**
     * 资源包id
     */
    private long contentId;


    /**
     * 索引
     */
    private String indexUrl;

    /**
     * 默认文件id
     */
    private long defaultFileId;
    /**
     * 文件后缀
     */
    private String DefaultFileExtension;

    /**
     * 视频地址
     */
    private String videoUrl;

    /**
     * Cover address set through setCoverUrl, kept apart from imgDownUrl.
     */
    private String coverUrl;

    /**
     * 作者
     */
    private String Author;

    /**
     * 出版社
     */
    private String Publisher;

    /**
     * 机构id
     */
    public String OrganizationExternalId;

    /**
     * 关键词
     */
    private String keyWord;

    /**
     * 书籍描述
     */
    private String Abstracts;

    /**
     * 资源类型
     */
    private int objectType;

    /**
     * 书籍ID
     */
    private String externalId;

    /**
     * 允许试读百分比
     */
    private double allowReadPercentage;

    /**
     * 图文封面
     */
    private String imgDownUrl;

    /**
     * 加密文件的key
     */
    private String secret;

    /**
     * 搜索情况
     */
    private ArrayList<String> searchResult;

    /**
     * 是否是线上资源
     */
    private boolean isOnline;

    /**
     * 阅读位置
     */
    private int position = -1;

    /**
     * 阅读进度
     */
    private double progress = -1;

    private long skuId;

    private String deviceKey;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public long getSkuId() {
        return skuId;
    }

    public ResourceConfig setSkuId(long skuId) {
        this.skuId = skuId;
        return this;
    }

    public String getAbstracts() {
        return Abstracts;
    }

    public void setAbstracts(String abstracts) {
        Abstracts = abstracts;
    }

    public String getOrganizationExternalId() {
        return OrganizationExternalId;
    }

    /**
     * The field is also public, so it can be read or changed without going through this getter and
     * setter.
     */
    public void setOrganizationExternalId(String organizationExternalId) {
        OrganizationExternalId = organizationExternalId;
    }

    public String getIndexUrl() {
        return indexUrl;
    }

    public void setIndexUrl(String indexUrl) {
        this.indexUrl = indexUrl;
    }

    /**
     * Returns -1 until setPosition is called, a value distinct from a real position of 0.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Starts at -1, below any non-negative progress value, until setProgress is called.
     */
    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    /**
     * Chainable like the other fluent setters, returning this instance.
     */
    public ResourceConfig setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
        return this;
    }
}
