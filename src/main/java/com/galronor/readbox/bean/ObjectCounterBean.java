/*
 * Stores per-object activity tallies as plain ints next to three identifiers, with one getter and
 * one setter per field and no other logic. Nothing here increments a count: a change means reading
 * with a getter and writing back with a setter, two separate steps that are not atomic when
 * threads share an instance. Unset counts read 0, so a zero cannot be told apart from a value that
 * was never set.
 */
package com.galronor.readbox.bean;

import java.io.Serializable;

/**
 * Every field is a primitive except ExternalId, a String, so Java serialization of any instance
 * succeeds without extra work.
 */
public class ObjectCounterBean implements Serializable {

    /**
     * ObjectId and Id are both long and kept as separate fields, while UserId is an int, so a user
     * identifier above 2147483647 does not fit.
     */
    private long ObjectId;
    private int UserId;
    /**
     * Each counter is a 32-bit int: adding 1 to 2147483647 wraps to -2147483648, and the setters
     * store negatives unchanged, so code that bumps or sums counts has to guard the range itself.
     */
    private int ViewCount;
    private int AuthorizeCount;
    private int FavoriteCount;
    private int ReadCount;
    private int AgreeCount;
    private int RecommendToBuyCount;
    private int ShareCount;
    private int PrintCount;
    private int CommentCount;
    private int LoginCount;
    private int AddBookShelfCount;
    private int CheckInCount;
    private int AddBookmarkCount;
    private int TextSearchCount;
    private int ViewpointCount;
    private int LineationCount;
    private int TextCopyCount;
    private int PurchasesCount;
    private int TransmitCount;
    private int EvaluateCount;
    private long Id;
    /**
     * ExternalId is a String identifier separate from the numeric Id and is null until
     * setExternalId runs.
     */
    private String ExternalId;

    /**
     * The getters return stored values directly; no accessor combines counters, so any total
     * across them is computed by the caller.
     */
    public long getObjectId() {
        return ObjectId;
    }

    public void setObjectId(long ObjectId) {
        this.ObjectId = ObjectId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int ViewCount) {
        this.ViewCount = ViewCount;
    }

    public int getAuthorizeCount() {
        return AuthorizeCount;
    }

    public void setAuthorizeCount(int AuthorizeCount) {
        this.AuthorizeCount = AuthorizeCount;
    }

    public int getFavoriteCount() {
        return FavoriteCount;
    }

    public void setFavoriteCount(int FavoriteCount) {
        this.FavoriteCount = FavoriteCount;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int ReadCount) {
        this.ReadCount = ReadCount;
    }

    public int getAgreeCount() {
        return AgreeCount;
    }

    public void setAgreeCount(int AgreeCount) {
        this.AgreeCount = AgreeCount;
    }

    public int getRecommendToBuyCount() {
        return RecommendToBuyCount;
    }

    public void setRecommendToBuyCount(int RecommendToBuyCount) {
        this.RecommendToBuyCount = RecommendToBuyCount;
    }

    public int getShareCount() {
        return ShareCount;
    }

    public void setShareCount(int ShareCount) {
        this.ShareCount = ShareCount;
    }

    public int getPrintCount() {
        return PrintCount;
    }

    public void setPrintCount(int PrintCount) {
        this.PrintCount = PrintCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int CommentCount) {
        this.CommentCount = CommentCount;
    }

    public int getLoginCount() {
        return LoginCount;
    }

    public void setLoginCount(int LoginCount) {
        this.LoginCount = LoginCount;
    }

    public int getAddBookShelfCount() {
        return AddBookShelfCount;
    }

    public void setAddBookShelfCount(int AddBookShelfCount) {
        this.AddBookShelfCount = AddBookShelfCount;
    }

    public int getCheckInCount() {
        return CheckInCount;
    }

    public void setCheckInCount(int CheckInCount) {
        this.CheckInCount = CheckInCount;
    }

    public int getAddBookmarkCount() {
        return AddBookmarkCount;
    }

    public void setAddBookmarkCount(int AddBookmarkCount) {
        this.AddBookmarkCount = AddBookmarkCount;
    }

    public int getTextSearchCount() {
        return TextSearchCount;
    }

    public void setTextSearchCount(int TextSearchCount) {
        this.TextSearchCount = TextSearchCount;
    }

    public int getViewpointCount() {
        return ViewpointCount;
    }

    public void setViewpointCount(int ViewpointCount) {
        this.ViewpointCount = ViewpointCount;
    }

    public int getLineationCount() {
        return LineationCount;
    }

    public void setLineationCount(int LineationCount) {
        this.LineationCount = LineationCount;
    }

    public int getTextCopyCount() {
        return TextCopyCount;
    }

    public void setTextCopyCount(int TextCopyCount) {
        this.TextCopyCount = TextCopyCount;
    }

    public int getPurchasesCount() {
        return PurchasesCount;
    }

    public void setPurchasesCount(int PurchasesCount) {
        this.PurchasesCount = PurchasesCount;
    }

    public int getTransmitCount() {
        return TransmitCount;
    }

    public void setTransmitCount(int TransmitCount) {
        this.TransmitCount = TransmitCount;
    }
    public int getEvaluateCount() {
        return EvaluateCount;
    }

    public void setEvaluateCount(int EvaluateCount) {
        this.EvaluateCount = EvaluateCount;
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
}
