/*
 * A serializable record of one saved reading entry, holding ids, text, creation time, position,
 * progress, flags and cover and extension strings. Every field except _id is public, so callers
 * can read and write them directly or through the getter and setter pairs, which touch the same
 * fields with no checks or conversion. The full constructor copies all seventeen values at once.
 * The empty constructor leaves every field at its Java default for deserializers or callers that
 * fill fields one by one.
 */
package com.galronor.readbox.epub;

import java.io.Serializable;

public class ReadBookmark implements Serializable {
    /**
     * Java serialization compares this value with the one stored in a stream, so changing it makes
     * previously serialized instances fail to load with InvalidClassException.
     */
    public static final long serialVersionUID = 5321467231235632891L;
    /**
     * Boxed Long so it can be null, unlike the primitive Id. It is the only private field and is
     * reached only through get_id and set_id.
     */
    private Long _id;
    public long UserId;
    public long Id;
    public String Abstracts;
    /**
     * Kept as a String, so no date format is enforced or parsed here.
     */
    public String CreateTime;
    public long FileId;
    public String externalId;
    public long ObjectId;
    public int ObjectType;
    public int Position;
    /**
     * Stored as given, with no range check or scaling.
     */
    public double Progress;
    public String Title;
    public boolean AddToInternet;
    public boolean DeleteFormInternet;
    public String CoverUrl;
    public String DefaultFileExtension;
    /**
     * A String rather than a boolean. Nothing here parses or validates its value.
     */
    public String IsOnShelf;

    /**
     * Assigns each argument to the field of the same name. Several neighbouring parameters share a
     * type (long, String, boolean), so passing two of them in swapped order still compiles and
     * silently stores wrong values.
     */
    public ReadBookmark(Long _id, long UserId, long Id, String Abstracts, String CreateTime, long FileId,
                        String externalId, long ObjectId, int ObjectType, int Position, double Progress, String Title,
                        boolean AddToInternet, boolean DeleteFormInternet, String CoverUrl, String DefaultFileExtension, String IsOnShelf) {
        this._id = _id;
        this.UserId = UserId;
        this.Id = Id;
        this.Abstracts = Abstracts;
        this.CreateTime = CreateTime;
        this.FileId = FileId;
        this.externalId = externalId;
        this.ObjectId = ObjectId;
        this.ObjectType = ObjectType;
        this.Position = Position;
        this.Progress = Progress;
        this.Title = Title;
        this.AddToInternet = AddToInternet;
        this.DeleteFormInternet = DeleteFormInternet;
        this.CoverUrl = CoverUrl;
        this.DefaultFileExtension = DefaultFileExtension;
        this.IsOnShelf = IsOnShelf;
    }

    /**
     * Leaves _id and all String fields null, numbers at 0 and booleans false.
     */
    public ReadBookmark() {

    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public long getUserId() {
        return this.UserId;
    }

    public void setUserId(long UserId) {
        this.UserId = UserId;
    }

    public long getId() {
        return this.Id;
    }

    public void setId(long Id) {
        this.Id = Id;
    }

    public String getAbstracts() {
        return this.Abstracts;
    }

    public void setAbstracts(String Abstracts) {
        this.Abstracts = Abstracts;
    }

    public String getCreateTime() {
        return this.CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public long getFileId() {
        return this.FileId;
    }

    public void setFileId(long FileId) {
        this.FileId = FileId;
    }

    public long getObjectId() {
        return this.ObjectId;
    }

    public void setObjectId(long ObjectId) {
        this.ObjectId = ObjectId;
    }

    public int getObjectType() {
        return this.ObjectType;
    }

    public void setObjectType(int ObjectType) {
        this.ObjectType = ObjectType;
    }

    public int getPosition() {
        return this.Position;
    }

    public void setPosition(int Position) {
        this.Position = Position;
    }

    public double getProgress() {
        return this.Progress;
    }

    public void setProgress(double Progress) {
        this.Progress = Progress;
    }

    public String getTitle() {
        return this.Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public boolean getAddToInternet() {
        return this.AddToInternet;
    }

    public void setAddToInternet(boolean AddToInternet) {
        this.AddToInternet = AddToInternet;
    }

    public boolean getDeleteFormInternet() {
        return this.DeleteFormInternet;
    }

    public void setDeleteFormInternet(boolean DeleteFormInternet) {
        this.DeleteFormInternet = DeleteFormInternet;
    }

    public String getCoverUrl() {
        return this.CoverUrl;
    }

    public void setCoverUrl(String CoverUrl) {
        this.CoverUrl = CoverUrl;
    }

    public String getExternalId() {
        return this.externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getDefaultFileExtension() {
        return this.DefaultFileExtension;
    }

    public void setDefaultFileExtension(String DefaultFileExtension) {
        this.DefaultFileExtension = DefaultFileExtension;
    }

    public String getIsOnShelf() {
        return this.IsOnShelf;
    }

    public void setIsOnShelf(String IsOnShelf) {
        this.IsOnShelf = IsOnShelf;
    }
}
