/*
 * Holds the description of one readable resource as a plain Serializable bean: its identifiers,
 * file and download locations, text metadata, reading position and search state, so the whole
 * record can be passed between components in one object. Setters for path, name, contentId,
 * objectType, externalId, allowReadPercentage, imgDownUrl, secret, online, skuId, deviceKey and
 * the default file extension return this, so they can be chained. The other setters return void
 * and end a chain. No value is checked or converted on the way in, and only position and progress
 * get a non-zero starting value.
 */
package org.geometerplus.android.fbreader.core.search;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every field is a primitive, a String or an ArrayList<String>, so default Java serialization
 * covers the whole object. No serialVersionUID is declared, so Java computes one from the class
 * shape, and adding or removing a field changes it.
 */
public class ResourceConfig implements Serializable {
    private String path;
    private String name;
    private long contentId;
    private int objectType;
    private String externalId;
    private double allowReadPercentage;
    private String imgDownUrl;
    private String secret;
    private boolean isOnline;
    private String Abstracts;
    private String Author;
    private String Publisher;
    private String videoUrl;
    private long defaultFileId;
    private String coverUrl;
    private String DefaultFileExtension;
    /**
     * This field is public, unlike the others, so code can read or write it directly as well as
     * through its getter and setter.
     */
    public String OrganizationExternalId;
    private String indexUrl;
    private long skuId;
    private String deviceKey;
    /**
     * The -1 start lets callers tell a position that was never set apart from index 0.
     */
    private int position = -1;  // 阅读对应的下标位置
    /**
     * As with position, -1 marks progress as unset, which is different from a real 0 percent.
     */
    private double progress = -1;  // 阅读对应的页数百分比
    /**
     * This starts as null, not as an empty list, so readers must check for null before iterating.
     */
    private ArrayList<String> searchResult;
    private String keyWord;
    private String bookName;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returning this allows chains such as new
     * ResourceConfig().setPath(p).setName(n).setContentId(id).
     */
    public ResourceConfig setPath(String path) {
        this.path = path;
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

    public boolean isOnline() {
        return isOnline;
    }

    /**
     * This writes the isOnline field, which is read back through isOnline() rather than a
     * get-prefixed getter.
     */
    public ResourceConfig setOnline(boolean online) {
        isOnline = online;
        return this;
    }

    public long getDefaultFileId() {
        return defaultFileId;
    }

    /**
     * Returns void, so it cannot sit in the middle of a setter chain the way setContentId can.
     */
    public void setDefaultFileId(long defaultFileId) {
        this.defaultFileId = defaultFileId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getOrganizationExternalId() {
        return OrganizationExternalId;
    }

    public void setOrganizationExternalId(String organizationExternalId) {
        OrganizationExternalId = organizationExternalId;
    }

    public String getAbstracts() {
        return Abstracts;
    }

    public void setAbstracts(String anAbstracts) {
        Abstracts = anAbstracts;
    }

    public String getIndexUrl() {
        return indexUrl;
    }

    public void setIndexUrl(String indexUrl) {
        this.indexUrl = indexUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public long getSkuId() {
        return skuId;
    }

    public ResourceConfig setSkuId(long skuId) {
        this.skuId = skuId;
        return this;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public ResourceConfig setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
        return this;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Returns the list held by this object, so changes the caller makes to it change this object's
     * search results too.
     */
    public ArrayList<String> getSearchResult() {
        return searchResult;
    }

    /**
     * Only the reference is stored. Later edits to the caller's list show through getSearchResult,
     * and passing null puts the field back to unset.
     */
    public void setSearchResult(ArrayList<String> searchResult) {
        this.searchResult = searchResult;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
