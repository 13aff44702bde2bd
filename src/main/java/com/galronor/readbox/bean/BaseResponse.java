/*
 * Generic envelope for a server reply: a success flag, a numeric code, a description and a payload
 * whose type T each caller chooses, as the request methods in Category and DataFile do when
 * parsing.
 */
package com.galronor.readbox.bean;

public class BaseResponse<T>{

    /**
     * Data : {"ItemList":[{"Title":"速成农村建筑电测量基本知识（中级技术）","CreateTime":"2013-08-04 22:23:34","Description":null,...}],"Aggregations":[{"AggregationName":"ObjectTypeId","Key":"28","Value":"11","Description":"内部图书"},...]}
     * Success : true
     * Code : 200
     */

    public T Data;
    /**
     * These fields are public as well as having accessors, so code may read or write them either
     * way with the same effect.
     */
    public boolean Success;
    public int Code;
    public String Description;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }
}
