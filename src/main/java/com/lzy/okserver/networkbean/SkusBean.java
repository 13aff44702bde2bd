/*
 * Describes one entry of ContentInfoBean's Skus list as a serializable holder of plain fields,
 * each with an unchecked getter and setter and no other behaviour.
 */
package com.lzy.okserver.networkbean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one Java computes shifts when fields change.
 */
public class SkusBean implements Serializable {

    /**
     * Prices here are int, while ContentInfoBean holds MinPrice and MaxPrice as double; converting
     * between them needs an explicit choice of rounding.
     */
    private int CurrentPrice;
    private int MarketPrice;
    /**
     * Quantity is a plain int with no lower bound here, so zero or negative values are stored as
     * given.
     */
    private int Quantity;
    private int IsOnShelf;
    private int IsVirtualProduct;
    /**
     * CreateTime and UpdateTime are kept as raw strings, so no format is checked on set.
     */
    private String CreateTime;
    private String UpdateTime;
    private int MediaTypeId;
    private int IsDeleted;
    /**
     * ObjectId is long, wider than the int ObjectId in History, so copying it into that field
     * needs a narrowing cast that can drop high bits.
     */
    private long ObjectId;
    private int IsIndexed;
    private int ToClientPrice;
    private int ProcessState;
    private int Score;
    /**
     * Id is long, like the Id fields of the other beans.
     */
    private long Id;
    private String ExternalId;


    public long getObjectId() {
        return ObjectId;
    }

    public void setObjectId(long ObjectId) {
        this.ObjectId = ObjectId;
    }

    public int getCurrentPrice() {
        return CurrentPrice;
    }

    public void setCurrentPrice(int CurrentPrice) {
        this.CurrentPrice = CurrentPrice;
    }

    public int getMarketPrice() {
        return MarketPrice;
    }

    public void setMarketPrice(int MarketPrice) {
        this.MarketPrice = MarketPrice;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }

    public int getIsOnShelf() {
        return IsOnShelf;
    }

    public void setIsOnShelf(int IsOnShelf) {
        this.IsOnShelf = IsOnShelf;
    }

    public int getIsVirtualProduct() {
        return IsVirtualProduct;
    }

    public void setIsVirtualProduct(int IsVirtualProduct) {
        this.IsVirtualProduct = IsVirtualProduct;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public int getMediaTypeId() {
        return MediaTypeId;
    }

    public void setMediaTypeId(int MediaTypeId) {
        this.MediaTypeId = MediaTypeId;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public int getIsIndexed() {
        return IsIndexed;
    }

    public void setIsIndexed(int IsIndexed) {
        this.IsIndexed = IsIndexed;
    }

    public int getToClientPrice() {
        return ToClientPrice;
    }

    public void setToClientPrice(int ToClientPrice) {
        this.ToClientPrice = ToClientPrice;
    }

    public int getProcessState() {
        return ProcessState;
    }

    public void setProcessState(int ProcessState) {
        this.ProcessState = ProcessState;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int Score) {
        this.Score = Score;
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
