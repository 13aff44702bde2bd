/*
 * Turns raw authorization and licence HTTP results into values callers can use directly. Each
 * method calls BaseAuthorize.checkAuthorize or Licence.create synchronously, with no callback, and
 * returns the payload on success. On failure the three Serializable methods record the server's
 * code and description in ResponseCode and return that code as an Integer, or a negative local
 * code when no response came back.
 */
package com.lzy.okserver.authorize;

import com.lzy.okserver.bean.AuthorizeCert;
import com.lzy.okserver.bean.AuthorzieParametersBean;
import com.lzy.okserver.bean.BaseAuthorize;
import com.lzy.okserver.bean.BaseResponse;
import com.lzy.okserver.net.Licence;
import com.lzy.okserver.net.ResponseCode;

import java.io.Serializable;

public class AuthorizeImpl extends BaseAuthorize implements IAuthorize {

    @Override
    public AuthorizeCert authorize(String authorizeApiBaseUrl, Object tag, String parameters) {
        // A reply with Success true but null Data still returns null, so null stands for both
        // failure and an empty grant, and no error code is kept.
        BaseResponse<AuthorizeCert> response = checkAuthorize(authorizeApiBaseUrl, tag, parameters, null);
        if ((response != null) && response.isSuccess()) {
            return response.getData();
        }
        else {
            return null;
        }
    }

    @Override
    public Serializable authorize(String authorizeApiBaseUrl, Object tag, String authorizeParameters, String parameters) {
        BaseResponse<AuthorizeCert> response = checkAuthorize(authorizeApiBaseUrl, tag, authorizeParameters, parameters,null);
        if ((response != null) && response.isSuccess()) {
            return response.getData();
        }
        else {
            if (response != null) {
                ResponseCode.putCode(response.getCode(), response.getDescription());
            }
            // Example: the server replies Success=false, Code=7, so 7 is recorded and returned as
            // an Integer; with no response at all (network error, non-2xx status or IO failure)
            // the result is -1010. Callers tell the cases apart with instanceof AuthorizeCert.
            return (response == null) ? -1010 : response.getCode();
        }
    }

    @Override
    public Serializable getLicense(Object tag, long orderId, String externalDataFileId) {
        BaseResponse<AuthorzieParametersBean> response = Licence.create(tag, orderId, externalDataFileId, null);
        // Unlike authorize, a successful envelope with null Data counts as failure and yields its
        // code; -1011 marks no response.
        if (response != null && response.isSuccess() && response.getData() != null) {
            return response.getData();
        }
        else {
            if (response != null) {
                ResponseCode.putCode(response.getCode(), response.getDescription());
            }
            return (response == null) ? -1011 : response.getCode();
        }
    }

    @Override
    public Serializable getLicense(Object tag, String contentexternalid, long organizationId, String username) {
        BaseResponse<AuthorzieParametersBean> response = Licence.create(tag, contentexternalid, organizationId, username, null);
        if (response!=null && response.isSuccess() && response.getData()!=null)
        {
            return response.getData();
        }
        else {
            if (response != null) {
                ResponseCode.putCode(response.getCode(), response.getDescription());
            }
            return (response == null) ? -1011 : response.getCode();
        }
    }
}
