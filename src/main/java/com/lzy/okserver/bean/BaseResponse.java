/*
 * Generic envelope of a server reply: success flag, numeric code, description and a typed payload.
 * Success starts false, so a reply without it counts as failure; the type of Data comes from the
 * TypeToken given at parse time.
 */
package com.lzy.okserver.bean;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

    public boolean Success;

    public int Code;

    public String Description;

    public T Data;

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
